/*
 * Sets or clears the light status bar flag on the decor view and keeps the other visibility flags.
 */
package com.altetro.ruixing.utils;

import android.app.Activity;
import android.view.View;

public class StatusBarUtil {
    /**
     * 浅色状态栏时使用深色图标
     */
    public static void setStatusBarLightMode(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // true sets the flag for dark icons; false clears it.
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}

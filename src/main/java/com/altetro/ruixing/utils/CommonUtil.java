/*
 * Small app helpers: the installed version name, a comparable version number, dp to pixel
 * conversion and a shared 500 ms click guard whose last accepted click time lives in a static
 * field.
 */
package com.altetro.ruixing.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

public class CommonUtil {
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * 当前安装的版本名
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any failure reading package info yields an empty string, which version2Int maps to
            // 0.
            return "";
        }
    }

    public static String GetVersion(Context context) {
        return getVersionName(context);
    }

    /**
     * 版本号转成可比较的整数："1.0.1" 每段占三位，段数不足补 0；空串为 0
     */
    public static int version2Int(String version) {
        if (StringUtil.isEmpty(version)) return 0;
        String[] parts = version.trim().split("\\.");
        int value = 0;
        // Example: "1.2.3" gives ((0*1000+1)*1000+2)*1000+3 = 1002003, and "1.2" gives 1002000;
        // segments past the third are ignored.
        for (int i = 0; i < 3; i++) {
            int part = 0;
            if (i < parts.length) {
                try {
                    // Non-digits are stripped first, so "3-beta" reads as 3, and a segment with no
                    // digits fails to parse and counts as 0.
                    part = Integer.parseInt(parts[i].replaceAll("\\D", ""));
                } catch (NumberFormatException e) {
                    part = 0;
                }
            }
            value = value * 1000 + part;
        }
        return value;
    }

    public static int dip2px(float dpValue) {
        // Adding 0.5 before truncating rounds positive values: 10 dp at density 1.5 gives 15.5,
        // which becomes 15.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 防止重复点击：距上次点击不足 500ms 时返回 true
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.uptimeMillis();
        long interval = now - lastClickTime;
        // lastClickTime 0 means no click yet; a rejected click does not move the window, so taps
        // are blocked only until 500 ms after the last accepted one.
        if (lastClickTime != 0 && interval >= 0 && interval < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}

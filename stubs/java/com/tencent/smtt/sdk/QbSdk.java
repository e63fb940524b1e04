// Stand-in for the X5 web kernel's SDK (not served here). There is no X5 kernel, so the pages run
// on the system WebView, as X5 itself does when its kernel is missing.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }
}

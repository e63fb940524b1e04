// Stand-in for the Bugly crash-reporting service: its package uploads to its vendor's servers, so
// this one only records the app id and reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) {
        Log.i("CrashReport", "app id " + appId);
    }
}

/*
 * Writes info and error logs under one fixed tag, so all of them can be filtered together.
 */
package com.altetro.ruixing.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "瑞行管车";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}

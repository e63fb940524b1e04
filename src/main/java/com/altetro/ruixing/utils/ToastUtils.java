/*
 * Shows a short toast using the application context, so it works without an Activity.
 */
package com.altetro.ruixing.utils;

import android.widget.Toast;

import com.altetro.ruixing.application.AppContext;

public class ToastUtils {
    public static void showToasts(String msg) {
        Toast.makeText(AppContext.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}

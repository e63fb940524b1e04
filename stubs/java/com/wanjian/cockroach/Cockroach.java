// Stand-in for com.wanjian:cockroach (not served here): sends uncaught exceptions to the handler.
package com.wanjian.cockroach;

import android.content.Context;

public class Cockroach {
    public static void install(Context context, ExceptionHandler handler) {
        Thread.setDefaultUncaughtExceptionHandler(handler::onUncaughtExceptionHappened);
    }
}

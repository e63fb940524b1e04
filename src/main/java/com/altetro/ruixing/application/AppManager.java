/*
 * Keeps every Activity passed to addActivity in one static stack, so screens can be finished one
 * at a time or all together; the singleton itself holds no state.
 */
package com.altetro.ruixing.application;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 管理所有打开的 Activity
 */
public class AppManager {
    private static Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 移除并结束指定的 Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束所有 Activity
     */
    public void finishAllActivity() {
        // Loops over a copy so the stack may change while activities finish; the clear afterwards
        // also drops entries that were null or already finishing.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}

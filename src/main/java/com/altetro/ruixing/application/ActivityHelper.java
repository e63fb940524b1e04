/*
 * Holds the activity passed to its constructor and returns it, or its Application cast to
 * AppContext; its attach and create callbacks do nothing.
 */
package com.altetro.ruixing.application;

import android.app.Activity;
import android.os.Bundle;

public class ActivityHelper implements ActivityHelperInterface {

    Activity mActivity;

    public ActivityHelper(Activity activity) {
        mActivity = activity;
    }

    public void onAttachedToWindow() {

    }

    public void onCreate(Bundle savrdStaed) {

    }

    @Override
    public Activity getActivity() {
        return mActivity;
    }

    @Override
    public AppContext getWMApplication() {
        return (AppContext) mActivity.getApplication();
    }
}

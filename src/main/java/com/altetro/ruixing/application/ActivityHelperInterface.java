/*
 * Contract for handing out an activity and its application as AppContext.
 */
package com.altetro.ruixing.application;

import android.app.Activity;

public interface ActivityHelperInterface {
    public Activity getActivity();
    public AppContext getWMApplication();
}

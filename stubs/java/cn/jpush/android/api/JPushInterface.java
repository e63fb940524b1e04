// Stand-in for the JPush push service (not served here; its server can't be had). It only logs
// init, the debug mode, the push switch and the alias under the tag "JPush"; a notification
// reaches the app as the NOTIFICATION_OPENED broadcast that the app's receiver is registered for.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    private static final String TAG = "JPush";

    public static void init(Context context) {
        Log.i(TAG, "init");
    }

    public static void setDebugMode(boolean debug) {
        Log.i(TAG, "debug " + debug);
    }

    public static void resumePush(Context context) {
        Log.i(TAG, "resumePush");
    }

    public static void stopPush(Context context) {
        Log.i(TAG, "stopPush");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Log.i(TAG, "alias " + alias);
    }
}

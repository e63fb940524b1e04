/*
 * When an opened-notification broadcast arrives, posts its title as a MessageJpush on the default
 * EventBus and then starts the app's launch intent; any other action is ignored.
 */
package com.altetro.ruixing.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.altetro.ruixing.bean.MessageJpush;

import org.greenrobot.eventbus.EventBus;

import cn.jpush.android.api.JPushInterface;

/**
 * 推送接收：用户点开报警通知后，把通知标题（报警分类）发给 MainAty，并把应用带到前台
 */
public class AlarmPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            EventBus.getDefault().post(new MessageJpush(intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE)));
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // A receiver's context is not an Activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        }
    }
}

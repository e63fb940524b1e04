/*
 * On every received broadcast, posts a MessageEvent with the current connection state to the
 * default EventBus.
 */
package com.altetro.ruixing.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.altetro.ruixing.home.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络变化监听：每次变化把是否联网发到 EventBus
 */
public class NetBroadcastReceiver extends BroadcastReceiver {
    private final Context mContext;

    public NetBroadcastReceiver(Context context) {
        mContext = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Checks through the context given at construction, not the one passed in, and does not
        // read the intent.
        EventBus.getDefault().post(new MessageEvent(NetUtil.isNetworkConnected(mContext)));
    }
}

/*
 * Checks the active network on each broadcast and, when none is connected, posts a
 * net-not-reachable MessageEvent on the default EventBus; connected states post nothing.
 */
package com.zalvidex.jipai.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.eventbus.MessageEventCode;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered at runtime for Wi-Fi and connectivity changes; when no network is connected it posts
 * the "netNotReachable" event.
 */
public class NetWorkChangReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts the same as no active network, so it also posts the
        // event.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            EventBus.getDefault().post(new MessageEvent(MessageEventCode.EVENTBUS_NET_NOT_REACHABLE));
        }
    }
}

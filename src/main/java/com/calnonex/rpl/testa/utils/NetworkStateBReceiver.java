package com.calnonex.rpl.testa.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered for the connectivity broadcast; on each one tells its listener whether a network is
 * connected now.
 */
public class NetworkStateBReceiver extends BroadcastReceiver {

    private final NetworkListener listener;

    public NetworkStateBReceiver(NetworkListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (NetworkManager.getInstance().isOnline(context)) {
            listener.onNetworkAvailable();
        } else {
            listener.onNetworkUnavailable();
        }
    }

    public interface NetworkListener {
        void onNetworkAvailable();

        void onNetworkUnavailable();
    }
}

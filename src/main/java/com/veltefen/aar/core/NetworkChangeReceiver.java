package com.veltefen.aar.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Told of connectivity changes (registered at run time for CONNECTIVITY_CHANGE); reports each to
 * changeNetStatus.
 */
public abstract class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        changeNetStatus(!connected);
    }

    /** noNetwork: true when the device has lost its network, false when it is connected. */
    public abstract void changeNetStatus(boolean noNetwork);
}

/*
 * Bus event that takes a snapshot of the active network when it is constructed, then reports
 * whether it is connected and whether it is Wi-Fi or mobile.
 */
package com.raldafen.mdlcore.rx.android.bus.event;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkConnectivityAndroidRxBusEvent implements AndroidRxBusEvent {

    private final NetworkInfo mNetworkInfo;

    public NetworkConnectivityAndroidRxBusEvent(ConnectivityManager connectivityManager) {
        this.mNetworkInfo = connectivityManager.getActiveNetworkInfo();
    }

    public NetworkInfo getNetworkInfo() {
        return mNetworkInfo;
    }

    public boolean isConnected() {
        return hasNetworkInfo() && mNetworkInfo.isConnected();
    }

    public boolean isWifiConnection() {
        return hasNetworkInfo() && mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public boolean isMobileConnection() {
        return hasNetworkInfo() && mNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * getActiveNetworkInfo returns null when no network is active, so every check tests this first
     * and yields false in that case.
     */
    private boolean hasNetworkInfo() {
        return mNetworkInfo != null;
    }
}

/*
 * Each constant pairs one broadcast action with the code that builds its bus event.
 * getIntentFilter gives the filter for registering a receiver, and convert produces the event when
 * that broadcast arrives.
 */
package com.raldafen.mdlcore.rx.android.bus.converter;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.raldafen.mdlcore.rx.android.bus.event.AndroidRxBusEvent;
import com.raldafen.mdlcore.rx.android.bus.event.NetworkConnectivityAndroidRxBusEvent;
import com.raldafen.mdlcore.rx.android.bus.event.ScreenOffAndroidRxBusEvent;

/**
 * Turns a system broadcast into the bus event that stands for it.
 */
public enum AndroidRxBusBroadcastEventConverterImpl {

    NETWORK_CONNECTIVITY_CONVERTER(ConnectivityManager.CONNECTIVITY_ACTION) {
        @Override
        public AndroidRxBusEvent convert(Context context, Intent intent) {
            // The intent itself is ignored; the event wraps the ConnectivityManager looked up from
            // the receiving context at that moment.
            return new NetworkConnectivityAndroidRxBusEvent(
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        }
    },

    SCREEN_OFF_CONVERTER(Intent.ACTION_SCREEN_OFF) {
        @Override
        public AndroidRxBusEvent convert(Context context, Intent intent) {
            // Every screen-off broadcast yields the same single instance, since the event carries
            // no data.
            return ScreenOffAndroidRxBusEvent.INSTANCE;
        }
    };

    private final String mAction;

    AndroidRxBusBroadcastEventConverterImpl(String action) {
        mAction = action;
    }

    public IntentFilter getIntentFilter() {
        // Returns a new filter on each call, matching only this constant's action.
        return new IntentFilter(mAction);
    }

    public abstract AndroidRxBusEvent convert(Context context, Intent intent);
}

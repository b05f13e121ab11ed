/*
 * Bridges system broadcasts into the RxBus through one converter fixed at construction. The
 * converter does not check the intent's action, so the receiver belongs registered with that
 * converter's getIntentFilter(). Any broadcast it receives is posted as that converter's event.
 */
package com.raldafen.mdlcore.rx.android.bus.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.raldafen.mdlcore.rx.android.bus.converter.AndroidRxBusBroadcastEventConverterImpl;
import com.raldafen.mdlcore.rx.java.bus.RxBus;

/**
 * Posts each received broadcast on the bus, converted to its bus event.
 */
public class AndroidRxBroadcastReceiver extends BroadcastReceiver {

    private final RxBus mRxBus;
    private final AndroidRxBusBroadcastEventConverterImpl mConverter;

    public AndroidRxBroadcastReceiver(RxBus rxBus, AndroidRxBusBroadcastEventConverterImpl converter) {
        mRxBus = rxBus;
        mConverter = converter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        mRxBus.post(mConverter.convert(context, intent));
    }
}

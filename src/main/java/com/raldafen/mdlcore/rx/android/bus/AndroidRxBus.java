/*
 * Extends RxBus so that posted events are logged and subscribers can receive bus events on the
 * Android main thread, optionally filtered by event class. It also hooks system broadcasts into
 * the bus. initSystemEventSubscriptions registers two broadcast receivers against the Application,
 * one for network connectivity and one for screen off. Each receiver is built with this bus and a
 * converter, and listens on that converter's intent filter; a flag keeps the registration to one
 * time.
 */
package com.raldafen.mdlcore.rx.android.bus;

import android.app.Application;

import com.google.common.base.Preconditions;
import com.raldafen.mdlcore.rx.android.bus.broadcastreceiver.AndroidRxBroadcastReceiver;
import com.raldafen.mdlcore.rx.android.bus.converter.AndroidRxBusBroadcastEventConverterImpl;
import com.raldafen.mdlcore.rx.java.bus.RxBus;
import com.raldafen.mdlcore.rx.java.bus.event.RxBusEvent;
import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AndroidRxBus extends RxBus {

    private static final String TAG = AndroidRxBus.class.getSimpleName();

    private final Application mApplication;
    private boolean mInitialized;

    @Inject
    public AndroidRxBus(Application application) {
        Preconditions.checkNotNull(application, "AndroidRxBus construction requires a non-null Application reference");
        mApplication = application;
        mInitialized = false;
    }

    @Override
    public void post(RxBusEvent event) {
        // A null event throws here from getClass(), before anything reaches the bus.
        LogUtil.d(TAG, "Posting Event: " + event.getClass() + " " + event.toString());
        super.post(event);
    }

    public Observable<RxBusEvent> toObservableMainThread() {
        // Subscribing happens on the calling thread through trampoline, and delivery moves to the
        // main thread. The true flag makes an error wait until the items already queued have been
        // delivered.
        return getBusSubject().subscribeOn(Schedulers.trampoline()).observeOn(AndroidSchedulers.mainThread(), true);
    }

    public synchronized <T extends RxBusEvent>Observable<T> toObservableMainThread(Class<T> classToFilterBy) {
        return getBusSubject().subscribeOn(Schedulers.trampoline()).observeOn(AndroidSchedulers.mainThread(), true).ofType(classToFilterBy);
    }

    public synchronized void initSystemEventSubscriptions() {
        // Only the first call registers. Later calls return at once, so this instance never
        // registers its receivers twice.
        if (!mInitialized) {
            registerEventsNetworkStateChange();
            registerEventsScreenOff();
            mInitialized = true;
        }
    }

    private void registerEventsNetworkStateChange() {
        LogUtil.d(TAG, "Registering bus events for Network Connectivity");
        registerBroadcastReceiver(AndroidRxBusBroadcastEventConverterImpl.NETWORK_CONNECTIVITY_CONVERTER);
    }

    private void registerEventsScreenOff() {
        LogUtil.d(TAG, "Registering bus events for Screen Off");
        registerBroadcastReceiver(AndroidRxBusBroadcastEventConverterImpl.SCREEN_OFF_CONVERTER);
    }

    private void registerBroadcastReceiver(AndroidRxBusBroadcastEventConverterImpl converter) {
        AndroidRxBroadcastReceiver networkConnectivityReceiver =
                new AndroidRxBroadcastReceiver(this, converter);

        mApplication.registerReceiver(networkConnectivityReceiver, converter.getIntentFilter());
    }
}

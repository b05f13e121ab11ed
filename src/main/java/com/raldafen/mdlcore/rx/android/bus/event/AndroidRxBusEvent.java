package com.raldafen.mdlcore.rx.android.bus.event;

import com.raldafen.mdlcore.rx.java.bus.event.RxBusEvent;

/**
 * A bus event that comes from the Android system or the app's own screens.
 */
public interface AndroidRxBusEvent extends RxBusEvent {
}

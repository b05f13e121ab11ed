package com.raldafen.mdlcore.rx.android.bus.event;

/**
 * Posted when the device screen turns off.
 */
public enum ScreenOffAndroidRxBusEvent implements AndroidRxBusEvent {
    INSTANCE
}

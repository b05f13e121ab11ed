package com.raldafen.mdlcore.rx.android.bus.event;

/**
 * Posted when the session timed out or the user locked the screen.
 */
public enum SessionTimeoutEvent implements AndroidRxBusEvent {
    INSTANCE
}

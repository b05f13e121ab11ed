package com.raldafen.mdlcore.rx.java.bus.event;

/**
 * An event posted on an {@link com.raldafen.mdlcore.rx.java.bus.RxBus}.
 */
public interface RxBusEvent {
}

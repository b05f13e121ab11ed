package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import io.reactivex.Observable;

/**
 * A view that reports its events as a stream.
 *
 * @param <T> the event payload type.
 */
public interface FwfEventSource<T> {

    Observable<FwfEvent<T>> getEventObservable();
}

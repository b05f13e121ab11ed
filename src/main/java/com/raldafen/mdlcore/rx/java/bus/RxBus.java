package com.raldafen.mdlcore.rx.java.bus;

import com.raldafen.mdlcore.rx.java.bus.event.RxBusEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Application-wide event bus: posted events go to the current subscribers only.
 */
public class RxBus {

    /**
     * Serialized, so events posted from different threads do not overlap.
     */
    private final Subject<RxBusEvent> mBusSubject = PublishSubject.<RxBusEvent>create().toSerialized();

    public void post(RxBusEvent event) {
        mBusSubject.onNext(event);
    }

    public <T extends RxBusEvent> Observable<T> toObservable(Class<T> classToFilterBy) {
        return mBusSubject.ofType(classToFilterBy);
    }

    protected Observable<RxBusEvent> getBusSubject() {
        return mBusSubject;
    }
}

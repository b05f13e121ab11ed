/*
 * Stand-in for RxBinding 2's support-v4 module (com.jakewharton.rxbinding2:rxbinding-support-v4, not
 * served here), on the androidx SwipeRefreshLayout the app binds: emits once per pull-to-refresh.
 */
package com.jakewharton.rxbinding2.support.v4.widget;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.Observable;

public final class RxSwipeRefreshLayout {

    private static final Object REFRESH = new Object();

    private RxSwipeRefreshLayout() {
    }

    public static Observable<Object> refreshes(SwipeRefreshLayout view) {
        return Observable.create(emitter -> {
            view.setOnRefreshListener(() -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(REFRESH);
                }
            });
            emitter.setCancellable(() -> view.setOnRefreshListener(null));
        });
    }
}

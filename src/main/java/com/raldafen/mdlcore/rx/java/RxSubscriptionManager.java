/*
 * Collects subscriptions that should live only while the manager is active. The manager starts
 * inactive, so start() must come before bind().
 */
package com.raldafen.mdlcore.rx.java;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxSubscriptionManager {

    private final CompositeDisposable mCompositeDisposable;
    private boolean mIsActive;

    public RxSubscriptionManager() {
        mCompositeDisposable = new CompositeDisposable();
    }

    public void start() {
        mIsActive = true;
    }

    public void stop() {
        mIsActive = false;
        // clear() disposes every bound subscription but leaves the container usable, which lets
        // restart() and later binds work.
        mCompositeDisposable.clear();
    }

    public void restart() {
        stop();
        start();
    }

    public boolean bind(Disposable subscription) {
        if (mIsActive) {
            mCompositeDisposable.add(subscription);
        } else {
            // Binding while inactive disposes the subscription at once, and bind then returns
            // false.
            subscription.dispose();
        }
        return !subscription.isDisposed();
    }

    public void remove(Disposable subscription) {
        // CompositeDisposable.remove also disposes the subscription it removes.
        mCompositeDisposable.remove(subscription);
    }

    public boolean isActive() {
        return mIsActive;
    }

    public boolean isDisposed() {
        return mCompositeDisposable.isDisposed();
    }
}

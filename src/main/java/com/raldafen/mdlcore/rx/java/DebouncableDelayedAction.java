package com.raldafen.mdlcore.rx.java;

import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.concurrent.TimeUnit;

/**
 * Runs an action once a delay has passed without a new call: each {@link #call()} restarts the
 * delay (e.g. the session timeout restarts on every user interaction).
 */
public class DebouncableDelayedAction {

    private final long mDelayMillis;
    private final Action mAction;
    private Disposable mPendingAction;

    public DebouncableDelayedAction(long delayMillis, Action action) {
        mDelayMillis = delayMillis;
        mAction = action;
    }

    /**
     * Starts the delay, or restarts it when it is already running.
     */
    public synchronized void call() {
        cancel();
        mPendingAction = Completable.timer(mDelayMillis, TimeUnit.MILLISECONDS)
                .subscribe(mAction, error -> LogUtil.e(this, error.getMessage(), error));
    }

    /**
     * Stops the delay; the action does not run.
     */
    public synchronized void cancel() {
        if (mPendingAction != null) {
            mPendingAction.dispose();
            mPendingAction = null;
        }
    }

    public synchronized boolean isPending() {
        return mPendingAction != null && !mPendingAction.isDisposed();
    }
}

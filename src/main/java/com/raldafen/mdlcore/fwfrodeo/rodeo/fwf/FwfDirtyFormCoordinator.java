/*
 * Watches a form's dirty flag and runs a lock action whenever it is true and an unlock action
 * whenever it is false. Each call to getFormDirtyDisposable makes a new subscription, and the
 * caller must dispose it.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf;

import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

public class FwfDirtyFormCoordinator {

    private final Observable<Boolean> mFormDirtyObservable;

    private final Action mLockAction;
    private final Action mUnlockAction;


    public FwfDirtyFormCoordinator(final Observable<Boolean> formDirtyObservable) {
        mFormDirtyObservable = formDirtyObservable;

        mLockAction = Functions.EMPTY_ACTION;
        mUnlockAction = Functions.EMPTY_ACTION;
    }

    public Disposable getFormDirtyDisposable() {
        return mFormDirtyObservable.subscribe(this::updateScreenLock,
                e -> LogUtil.e(this, e.getMessage(), e));
    }

    private void updateScreenLock(boolean isFormDirty) {
        // Exceptions from either action are logged here rather than thrown into the subscriber.
        try {
            if (isFormDirty) {
                mLockAction.run();
            } else {
                mUnlockAction.run();
            }
        } catch (Exception e) {
            LogUtil.e(this, e.getMessage(), e);
        }
    }
}

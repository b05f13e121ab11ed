/*
 * Drives an Android Animator from an Observable stream without changing its items. Each item
 * starts the animator unless it is already running, and an error or a disposal cancels it. The
 * Animator is built from the view the first time it is needed and then reused. Every start or
 * cancel is posted to the main thread, where a failure is only logged.
 */
package com.raldafen.mdlcore.rx.android.animation;

import android.animation.Animator;
import android.view.View;

import com.google.common.base.Preconditions;
import com.raldafen.mdlcore.fwfrodeo.fwf.animation.FwfAnimationBuilderFactory;
import com.raldafen.mdlcore.util.LogUtil;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

public class InlineAnimatorTransformer<T> implements ObservableTransformer<T,T> {

    /**
     * DoubleCheck builds the Animator at most once, even if two threads ask for it at the same
     * time.
     */
    private final Lazy<Animator> mAnimatorLazy;

    public InlineAnimatorTransformer(FwfAnimationBuilderFactory fwfAnimationBuilderFactory, View view) {
        FwfAnimationBuilderFactory checkedFwfAnimationBuilderFactory =
                Preconditions.checkNotNull(fwfAnimationBuilderFactory);
        View checkedView = Preconditions.checkNotNull(view);
        mAnimatorLazy = DoubleCheck.lazy(() -> checkedFwfAnimationBuilderFactory.build(checkedView));
    }

    private Animator getAnimator() {
        return mAnimatorLazy.get();
    }

    @Override
    public Observable<T> apply(Observable<T> upstream) {
        return upstream
                .doOnNext(item -> startAnimator())
                .doOnError(error -> cancelAnimator())
                .doOnDispose(() -> cancelAnimator());
    }

    private Disposable startAnimator() {
        return executeOnMainThread(() -> {
                    // Skipping start while the animation runs keeps a burst of items from
                    // restarting it on each one.
                    if (!getAnimator().isRunning()) getAnimator().start();
                });
    }

    private Disposable cancelAnimator() {
        // getAnimator() is evaluated when the method reference is made, on the caller's thread;
        // only the cancel call itself runs on the main thread.
        return executeOnMainThread(getAnimator()::cancel);
    }

    private Disposable executeOnMainThread(Action action) {
        return Completable
                .fromAction(action)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Functions.EMPTY_ACTION,
                        error -> {
                            LogUtil.d(this, error.getMessage(), error);
                        });
    }
}

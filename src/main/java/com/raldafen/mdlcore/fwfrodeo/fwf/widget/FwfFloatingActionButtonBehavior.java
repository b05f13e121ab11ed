/*
 * Moves a FwfFloatingActionButtonWidget up to clear a Snackbar while it shows, and animates it
 * back when the Snackbar is removed. Each offset is computed in a Single whose subscription is
 * handed to an RxSubscriptionManager, which is started on attach to layout params and stopped on
 * detach.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFloatingActionButtonWidget;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FwfFloatingActionButtonBehavior extends CoordinatorLayout.Behavior<FwfFloatingActionButtonWidget> {
    private final RxSubscriptionManager mRxSubscriptionManager = new RxSubscriptionManager();

    public FwfFloatingActionButtonBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FwfFloatingActionButtonWidget child, View dependency) {
        return (dependency instanceof Snackbar.SnackbarLayout);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FwfFloatingActionButtonWidget child, View dependency) {
        // The offset is the Snackbar's top relative to its resting spot, capped at 0 so the button
        // is never pushed down. With height 100, translationY 0 gives -100, translationY 100
        // (still hidden below) gives 0, and 40 mid-slide gives -60. With no scheduler given, the
        // Single runs on the calling thread, so the translation is applied before this method
        // returns.
        Disposable disposable = Single.fromCallable(() -> Math.min(0, dependency.getTranslationY() - dependency.getHeight()))
                .subscribe(child::setTranslationY, throwable -> LogUtil.d(this, throwable.getMessage(), throwable));
        mRxSubscriptionManager.bind(disposable);
        // Returning true tells CoordinatorLayout that the child's position changed.
        return true;
    }

    @Override
    public void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams layoutParams) {
        super.onAttachedToLayoutParams(layoutParams);
        mRxSubscriptionManager.start();
    }

    @Override
    public void onDetachedFromLayoutParams() {
        mRxSubscriptionManager.stop();
        super.onDetachedFromLayoutParams();
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, FwfFloatingActionButtonWidget child, View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);
        child.animate().translationY(0).start();
    }
}

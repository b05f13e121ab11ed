package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Root of the FWF widgets: an event stream the widget and its helpers post to, and subscriptions
 * that live while the widget is attached to a window.
 */
public abstract class FwfCore extends LinearLayout {

    /**
     * Serialized so that events posted from different threads do not overlap.
     */
    private final Subject<FwfEvent<?>> mEventSubject = PublishSubject.<FwfEvent<?>>create().toSerialized();

    private final RxSubscriptionManager mRxSubscriptionManager = new RxSubscriptionManager();

    protected FwfCore(Context context) {
        this(context, null);
    }

    protected FwfCore(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected FwfCore(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * All events of this widget, whatever their source.
     */
    public Observable<FwfEvent<?>> getNativeObservable() {
        return mEventSubject;
    }

    public void postEvent(FwfEvent<?> event) {
        mEventSubject.onNext(event);
    }

    public RxSubscriptionManager getRxSubscriptionManager() {
        return mRxSubscriptionManager;
    }

    /**
     * Keeps the subscription until the widget leaves the window; disposes it at once when the
     * widget is not attached.
     */
    public boolean bind(Disposable disposable) {
        return mRxSubscriptionManager.bind(disposable);
    }

    /**
     * Subscriptions to (re)start each time the widget is attached to a window.
     */
    protected void bindSubscriptions() {
        // No default behavior provided
    }

    public void logError(Throwable throwable) {
        LogUtil.e(this, throwable.getMessage(), throwable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mRxSubscriptionManager.start();
        bindSubscriptions();
    }

    @Override
    protected void onDetachedFromWindow() {
        mRxSubscriptionManager.stop();
        super.onDetachedFromWindow();
    }
}

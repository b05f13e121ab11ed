/*
 * Form mediator that starts the subclass's pre-fill subscriptions only while the form view reports
 * no edits, so pre-fill is skipped once the form is dirty.
 */
package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

public abstract class MdlRodeoFormMediator<L extends MdlRodeoLaunchDelegate, V extends FwfRodeoFormView, C extends MdlRodeoController> extends MdlRodeoMediator<L, V, C> {
    /**
     * Same object as the view given to super, kept with its form type so isFormDirty needs no
     * cast.
     */
    private V mRodeoFormView;

    public MdlRodeoFormMediator(L launchDelegate, V view, C controller,
                                RxSubscriptionManager rxSubscriptionManager,
                                AnalyticsEventTracker analyticsEventTracker) {
        super(launchDelegate, view, controller, rxSubscriptionManager, analyticsEventTracker);

        mRodeoFormView = view;
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // A dirty form makes this method a no-op.
        if (!mRodeoFormView.isFormDirty()) {
            startSubscriptionsPreFillData();
        }
    }

    protected abstract void startSubscriptionsPreFillData();

}

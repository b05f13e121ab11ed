/*
 * Mediator for the breakdown modal. Dagger wires it with the launch delegate, view, controller,
 * subscription manager and analytics tracker, and all of them go to the secure shallow base. Its
 * only behavior of its own is a subscription to the view's close clicks; the animation hook is
 * left empty.
 */
package com.raldafen.mdlcore.activity.breakdownmodal;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import javax.inject.Inject;

/**
 * Closes the modal when the close button is tapped.
 */
public class MdlBreakdownModalMediator extends SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlBreakdownModalView, MdlBreakdownModalController> {

    @Inject
    MdlBreakdownModalMediator(MdlRodeoLaunchDelegate launchDelegate, MdlBreakdownModalView viewLayer, MdlBreakdownModalController controller, RxSubscriptionManager subscriptionManager, AnalyticsEventTracker analyticsEventTracker) {
        super(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // Calls super first so the base class's own subscriptions still start.
        super.startSubscriptionsFunctional();
        // bind hands the subscription to the base class. A stream error goes to the view's error
        // dialog and crash report instead of finishing the activity.
        bind(getViewLayer().getCloseButtonClickObservable()
                .subscribe(o -> getLaunchDelegate().finishActivity(),
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    @Override
    protected void startSubscriptionsAnimation() {
        //do nothing
    }
}

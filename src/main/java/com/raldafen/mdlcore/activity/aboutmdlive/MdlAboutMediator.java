/*
 * Mediator for the about screen. It hands the launch delegate, view, controller, subscription
 * manager and analytics tracker unchanged to its secure shallow base.
 */
package com.raldafen.mdlcore.activity.aboutmdlive;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import javax.inject.Inject;

/**
 * Static content only; back closes the screen.
 */
public class MdlAboutMediator extends SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlAboutView, MdlAboutController> {

    @Inject
    MdlAboutMediator(MdlRodeoLaunchDelegate launchDelegate, MdlAboutView viewLayer, MdlAboutController controller, RxSubscriptionManager subscriptionManager, AnalyticsEventTracker analyticsEventTracker) {
        super(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);
    }

    /**
     * Empty override, so the base class's version of this step does not run for this screen.
     */
    @Override
    protected void startSubscriptionsAnimation() {
        //do nothing
    }
}

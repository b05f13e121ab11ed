package com.raldafen.mdlcore.activity.debugmenu;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDebugMediator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import javax.inject.Inject;

/**
 * The view lists the menu once its views are bound; each item starts its own screen on tap, so
 * there is nothing to subscribe to.
 */
public class MdlDebugMenuMediator extends MdlRodeoDebugMediator<MdlRodeoLaunchDelegate, MdlDebugMenuView, MdlDebugMenuController> {

    @Inject
    public MdlDebugMenuMediator(MdlRodeoLaunchDelegate pLaunchDelegate, MdlDebugMenuView pViewLayer,
                                MdlDebugMenuController pController, RxSubscriptionManager pSubscriptionManager,
                                AnalyticsEventTracker pAnalyticsEventTracker) {
        super(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pAnalyticsEventTracker);
    }

    @Override
    protected void startSubscriptionsFunctional() {

    }

    @Override
    protected void startSubscriptionsAnimation() {

    }
}

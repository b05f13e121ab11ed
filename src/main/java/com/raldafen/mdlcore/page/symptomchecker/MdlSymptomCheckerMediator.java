/*
 * Symptom checker page mediator: the constructor passes its launch delegate, view, controller,
 * subscription manager and analytics tracker to MdlRodeoMediator.
 */
package com.raldafen.mdlcore.page.symptomchecker;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import javax.inject.Inject;

public class MdlSymptomCheckerMediator extends MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlSymptomCheckerView, MdlSymptomCheckerController> {
    @Inject
    public MdlSymptomCheckerMediator(MdlRodeoLaunchDelegate pLaunchDelegate, MdlSymptomCheckerView pViewLayer, MdlSymptomCheckerController
            pController, RxSubscriptionManager pSubscriptionManager, AnalyticsEventTracker pAnalyticsEventTracker) {
        super(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pAnalyticsEventTracker);
    }

    /**
     * Both subscription hooks are left empty, so this page sets up no animation or functional
     * subscriptions of its own.
     */
    @Override
    protected void startSubscriptionsAnimation()
    {

    }

    @Override
    protected void startSubscriptionsFunctional()
    {

    }
}

/*
 * Debug-screen mediator whose only functional subscription replays the last animation each time
 * the view's refresh control emits. startSubscriptionsFunctional does not call the parent version,
 * and no screen animations are started. The last animated view and its animator are read from the
 * view layer on each tap.
 */
package com.raldafen.mdlcore.activity.animationinventory;

import android.animation.Animator;
import android.view.View;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDebugMediator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import javax.inject.Inject;

public class FwfAnimationInventoryMediator extends MdlRodeoDebugMediator<MdlRodeoLaunchDelegate, FwfAnimationInventoryView, FwfAnimationInventoryController> {

    @Inject
    public FwfAnimationInventoryMediator(MdlRodeoLaunchDelegate pLaunchDelegate, FwfAnimationInventoryView pViewLayer,
                                         FwfAnimationInventoryController pController, RxSubscriptionManager pSubscriptionManager,
                                         AnalyticsEventTracker pAnalyticsEventTracker) {
        super(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pAnalyticsEventTracker);
    }

    @Override
    protected void startSubscriptionsFunctional() {
        startSubscriptionRefreshAnimation();
    }

    @Override
    protected void startSubscriptionsAnimation() {

    }

    /**
     * The refresh button plays the last animation again from the view's restored state.
     */
    private void startSubscriptionRefreshAnimation() {
        bind(getViewLayer().getRefreshAnimationObservable().subscribe(pClick -> {
            View lView = getViewLayer().getPreviousAnimatedView();
            Animator lAnimator = getViewLayer().getPreviousAnimator();
            // If either value is null, the tap does nothing. resetView gets the same animator that
            // is then started.
            if (lView != null && lAnimator != null) {
                getViewLayer().resetView(lView, lAnimator);
                lAnimator.start();
            }
        }));
    }
}

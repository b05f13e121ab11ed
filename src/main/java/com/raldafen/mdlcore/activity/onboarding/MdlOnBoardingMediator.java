/*
 * Connects the onboarding view's two click streams to navigation. A sign-in tap opens sign-in and
 * a create-account tap starts registration, and each first logs a tap event. A screen event for
 * the feature tour is logged once both subscriptions are started. Each subscription is passed to
 * bind, so the base mediator manages its lifetime.
 */
package com.raldafen.mdlcore.activity.onboarding;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MdlOnBoardingMediator extends MdlRodeoMediator<MdlRodeoLaunchDelegate,
        MdlOnBoardingView,
        MdlOnBoardingController> {

    private final AnalyticsEventTracker mAnalyticsEventTracker;

    @Inject
    public MdlOnBoardingMediator(MdlRodeoLaunchDelegate pLaunchDelegate,
                                 MdlOnBoardingView pViewLayer,
                                 MdlOnBoardingController pController,
                                 RxSubscriptionManager pSubscriptionManager,
                                 AnalyticsEventTracker analyticsEventTracker) {
        super(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, analyticsEventTracker);
        // Kept in its own field, even though the base class also receives the tracker, so that the
        // private subscription methods can log events.
        mAnalyticsEventTracker = analyticsEventTracker;
    }

    @Override
    protected void startSubscriptionsFunctional() {
        startSubscriptionSignIn();
        startSubscriptionRegister();

        // Logged only after both click subscriptions are in place.
        mAnalyticsEventTracker.trackScreenEvent("Tour", "FeatureTour");
    }

    @Override
    protected void startSubscriptionsAnimation() {
        // no animation implemented yet
    }

    private void startRegistration() {
        getLaunchDelegate().startActivityRegistrationProcess();
    }

    private void startSubscriptionRegister() {
        // The tap event is logged before registration starts. A stream error shows the
        // not-implemented message instead, and under RxJava rules the error ends this
        // subscription, so later taps are ignored.
        final Disposable disposable = getViewLayer().getRegistrationObservable()
                .doOnNext(o -> mAnalyticsEventTracker.trackTapEvent("CreateAccount", "FeatureTour"))
                .subscribe(o -> startRegistration(), e -> getViewLayer().showMessageNotImplemented());
        bind(disposable);
    }

    private void startSubscriptionSignIn() {
        final Disposable disposable = getViewLayer().getSignInObservable()
                .doOnNext(o -> mAnalyticsEventTracker.trackTapEvent("SignIn", "FeatureTour"))
                .subscribe(o -> getLaunchDelegate().startActivitySignIn(),
                        e -> getViewLayer().showMessageNotImplemented());
        bind(disposable);
    }
}

/*
 * Builds MdlEditPrimaryCarePhysicianMediator instances for Dagger. The constructor keeps five
 * providers, and each get() call asks every provider for a value and passes the five values to the
 * mediator constructor in a fixed order. create only wraps the providers in a new factory.
 * newInstance builds a mediator directly from dependencies that are already resolved.
 */
package com.raldafen.mdlcore.activity.editprimarycarephysician;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlEditPrimaryCarePhysicianMediator_Factory implements Factory<MdlEditPrimaryCarePhysicianMediator> {
    /**
     * Providers are stored rather than their values, so every get() asks them again; whether that
     * returns a new or a shared object depends on each provider's binding.
     */
    private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;
    private final Provider<MdlEditPrimaryCarePhysicianView> pViewLayerProvider;
    private final Provider<MdlEditPrimaryCarePhysicianController> pControllerProvider;
    private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;
    private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

    public MdlEditPrimaryCarePhysicianMediator_Factory(Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider, Provider<MdlEditPrimaryCarePhysicianView> pViewLayerProvider, Provider<MdlEditPrimaryCarePhysicianController> pControllerProvider, Provider<RxSubscriptionManager> pSubscriptionManagerProvider, Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
        this.pLaunchDelegateProvider = pLaunchDelegateProvider;
        this.pViewLayerProvider = pViewLayerProvider;
        this.pControllerProvider = pControllerProvider;
        this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
        this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
    }

    @Override
    public MdlEditPrimaryCarePhysicianMediator get() {
        // Argument order must match the mediator constructor: launch delegate, view, controller,
        // subscription manager, tracker. If any provider throws, no mediator is built.
        return new MdlEditPrimaryCarePhysicianMediator(this.pLaunchDelegateProvider.get(), this.pViewLayerProvider.get(), this.pControllerProvider.get(), this.pSubscriptionManagerProvider.get(), this.pAnalyticsEventTrackerProvider.get());
    }

    public static MdlEditPrimaryCarePhysicianMediator_Factory create(Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider, Provider<MdlEditPrimaryCarePhysicianView> pViewLayerProvider, Provider<MdlEditPrimaryCarePhysicianController> pControllerProvider, Provider<RxSubscriptionManager> pSubscriptionManagerProvider, Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
        return new MdlEditPrimaryCarePhysicianMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pAnalyticsEventTrackerProvider);
    }

    /**
     * The view and controller arrive typed as Object and are cast here, so passing any other type
     * fails with a ClassCastException at the cast rather than at the call site.
     */
    public static MdlEditPrimaryCarePhysicianMediator newInstance(MdlRodeoLaunchDelegate pLaunchDelegate, Object pViewLayer, Object pController, RxSubscriptionManager pSubscriptionManager, AnalyticsEventTracker pAnalyticsEventTracker) {
        return new MdlEditPrimaryCarePhysicianMediator(pLaunchDelegate, (MdlEditPrimaryCarePhysicianView) pViewLayer, (MdlEditPrimaryCarePhysicianController) pController, pSubscriptionManager, pAnalyticsEventTracker);
    }
}

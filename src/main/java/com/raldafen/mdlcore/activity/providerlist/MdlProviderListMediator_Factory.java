/*
 * Builds MdlProviderListMediator objects for Dagger. The factory holds six providers, one for each
 * constructor argument, and get() resolves all of them in constructor order to build a new
 * mediator. create only wraps the providers. newInstance takes already-built values, with the
 * controller passed as Object and cast.
 */
package com.raldafen.mdlcore.activity.providerlist;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlProviderListMediator_Factory implements Factory<MdlProviderListMediator> {
    private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

    private final Provider<MdlProviderListView> pViewLayerProvider;

    private final Provider<MdlProviderListController> pControllerProvider;

    private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

    /**
     * Resolved only when get() runs. The mediator therefore starts with whatever payload this
     * provider gives at construction time, and later changes happen inside the mediator.
     */
    private final Provider<MdlFindProviderWizardPayload> pWizardPayloadProvider;

    private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

    /**
     * Stores the providers without calling them, so no dependency is built until get().
     */
    public MdlProviderListMediator_Factory(Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
            Provider<MdlProviderListView> pViewLayerProvider,
            Provider<MdlProviderListController> pControllerProvider,
            Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
            Provider<MdlFindProviderWizardPayload> pWizardPayloadProvider,
            Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
        this.pLaunchDelegateProvider = pLaunchDelegateProvider;
        this.pViewLayerProvider = pViewLayerProvider;
        this.pControllerProvider = pControllerProvider;
        this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
        this.pWizardPayloadProvider = pWizardPayloadProvider;
        this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
    }

    @Override
    public MdlProviderListMediator get() {
        // Every call asks all six providers again and builds a new mediator. Whether the
        // dependencies are shared between mediators depends on how each provider is scoped.
        return new MdlProviderListMediator(pLaunchDelegateProvider.get(), pViewLayerProvider.get(),
                pControllerProvider.get(), pSubscriptionManagerProvider.get(),
                pWizardPayloadProvider.get(), pAnalyticsEventTrackerProvider.get());
    }

    /**
     * Same as the constructor; it exists so generated components can obtain the factory through a
     * static call.
     */
    public static MdlProviderListMediator_Factory create(
            Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
            Provider<MdlProviderListView> pViewLayerProvider,
            Provider<MdlProviderListController> pControllerProvider,
            Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
            Provider<MdlFindProviderWizardPayload> pWizardPayloadProvider,
            Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
        return new MdlProviderListMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pWizardPayloadProvider, pAnalyticsEventTrackerProvider);
    }

    /**
     * pController is typed Object and cast below, so a value that is not an
     * MdlProviderListController throws ClassCastException.
     */
    public static MdlProviderListMediator newInstance(MdlRodeoLaunchDelegate pLaunchDelegate,
            MdlProviderListView pViewLayer, Object pController,
            RxSubscriptionManager pSubscriptionManager,
            MdlFindProviderWizardPayload pWizardPayload,
            AnalyticsEventTracker pAnalyticsEventTracker) {
        // Arguments pass straight through in the constructor's order, with no provider involved.
        return new MdlProviderListMediator(pLaunchDelegate, pViewLayer, (MdlProviderListController) pController, pSubscriptionManager, pWizardPayload, pAnalyticsEventTracker);
    }
}

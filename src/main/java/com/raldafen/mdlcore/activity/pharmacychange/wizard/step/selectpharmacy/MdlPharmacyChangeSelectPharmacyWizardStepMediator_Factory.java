/*
 * Builds MdlPharmacyChangeSelectPharmacyWizardStepMediator instances for Dagger from seven
 * providers, one per constructor argument. The providers are stored at construction and only read
 * when get() runs, so each dependency is resolved late and again for every mediator built.
 * create() wraps providers in a new factory, while newInstance() builds a mediator directly from
 * already-resolved values.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.selectpharmacy;

import com.raldafen.mdlcore.activity.pharmacychange.wizard.MdlPharmacyChangeWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the object graph can call get() whenever it needs a mediator; no
 * instance is cached in this class.
 */
public final class MdlPharmacyChangeSelectPharmacyWizardStepMediator_Factory implements Factory<MdlPharmacyChangeSelectPharmacyWizardStepMediator> {
    /**
     * Each provider field matches one mediator constructor parameter, and the fields are read only
     * inside get().
     */
    private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

    private final Provider<MdlPharmacyChangeSelectPharmacyWizardStepView> pViewLayerProvider;

    private final Provider<MdlPharmacyChangeSelectPharmacyWizardStepController> pControllerProvider;

    private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

    /**
     * Typed to the pharmacy change payload so the coordinator it yields matches the mediator's
     * payload type argument.
     */
    private final Provider<FwfCoordinator<MdlPharmacyChangeWizardPayload>> pWizardNavigationDelegateProvider;

    private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

    private final Provider<MdlPharmacyChangeSelectPharmacyActions> pActionsProvider;

    /**
     * Only stores the providers without calling them, so building the factory resolves no
     * dependency.
     */
    public MdlPharmacyChangeSelectPharmacyWizardStepMediator_Factory(
            Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
            Provider<MdlPharmacyChangeSelectPharmacyWizardStepView> pViewLayerProvider,
            Provider<MdlPharmacyChangeSelectPharmacyWizardStepController> pControllerProvider,
            Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
            Provider<FwfCoordinator<MdlPharmacyChangeWizardPayload>> pWizardNavigationDelegateProvider,
            Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
            Provider<MdlPharmacyChangeSelectPharmacyActions> pActionsProvider) {
        this.pLaunchDelegateProvider = pLaunchDelegateProvider;
        this.pViewLayerProvider = pViewLayerProvider;
        this.pControllerProvider = pControllerProvider;
        this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
        this.pWizardNavigationDelegateProvider = pWizardNavigationDelegateProvider;
        this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
        this.pActionsProvider = pActionsProvider;
    }

    @Override
    public MdlPharmacyChangeSelectPharmacyWizardStepMediator get() {
        // Calls every provider's get() in the mediator's parameter order; each call to this method
        // yields a new mediator, while whether the dependencies themselves are shared depends on
        // what each provider returns.
        return new MdlPharmacyChangeSelectPharmacyWizardStepMediator(pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pWizardNavigationDelegateProvider.get(), pAnalyticsEventTrackerProvider.get(), pActionsProvider.get());
    }

    /**
     * Static shorthand for the constructor, taking the same seven providers in the same order.
     */
    public static MdlPharmacyChangeSelectPharmacyWizardStepMediator_Factory create(
            Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
            Provider<MdlPharmacyChangeSelectPharmacyWizardStepView> pViewLayerProvider,
            Provider<MdlPharmacyChangeSelectPharmacyWizardStepController> pControllerProvider,
            Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
            Provider<FwfCoordinator<MdlPharmacyChangeWizardPayload>> pWizardNavigationDelegateProvider,
            Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
            Provider<MdlPharmacyChangeSelectPharmacyActions> pActionsProvider) {
        return new MdlPharmacyChangeSelectPharmacyWizardStepMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pWizardNavigationDelegateProvider, pAnalyticsEventTrackerProvider, pActionsProvider);
    }

    /**
     * Builds a mediator from resolved values instead of providers. The view and controller arrive
     * as Object and are cast here, so passing any other type fails with ClassCastException at this
     * call.
     */
    public static MdlPharmacyChangeSelectPharmacyWizardStepMediator newInstance(
            MdlRodeoLaunchDelegate launchDelegate,
            Object viewLayer,
            Object controller,
            RxSubscriptionManager subscriptionManager,
            FwfCoordinator<MdlPharmacyChangeWizardPayload> wizardNavigationDelegate,
            AnalyticsEventTracker mAnalyticsEventTracker,
            MdlPharmacyChangeSelectPharmacyActions mActions) {
        return new MdlPharmacyChangeSelectPharmacyWizardStepMediator(launchDelegate, (MdlPharmacyChangeSelectPharmacyWizardStepView) viewLayer, (MdlPharmacyChangeSelectPharmacyWizardStepController) controller, subscriptionManager, wizardNavigationDelegate, mAnalyticsEventTracker, mActions);
    }
}

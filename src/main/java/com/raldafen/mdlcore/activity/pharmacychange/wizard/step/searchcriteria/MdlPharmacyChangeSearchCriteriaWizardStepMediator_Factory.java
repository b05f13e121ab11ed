/*
 * Builds MdlPharmacyChangeSearchCriteriaWizardStepMediator instances for Dagger from one Provider
 * per constructor parameter. The constructor and create only store the eight providers. get calls
 * each provider once, in constructor-parameter order, and passes the results straight to the
 * mediator's constructor. newInstance skips providers and takes ready values, accepting the view
 * and controller as Object and casting them back to their concrete types.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.searchcriteria;

import com.raldafen.mdlcore.activity.pharmacychange.wizard.MdlPharmacyChangeWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlPharmacyChangeSearchCriteriaWizardStepMediator_Factory
    implements Factory<MdlPharmacyChangeSearchCriteriaWizardStepMediator> {
    /**
     * Each field supplies one mediator constructor argument, and their order matches the parameter
     * order used in get and newInstance.
     */
    private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;
    private final Provider<MdlPharmacyChangeSearchCriteriaWizardStepView> pViewLayerProvider;
    private final Provider<MdlPharmacyChangeSearchCriteriaWizardStepController> pControllerProvider;
    private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;
    /**
     * Typed to the wizard payload, so only a coordinator for MdlPharmacyChangeWizardPayload can be
     * supplied.
     */
    private final Provider<FwfCoordinator<MdlPharmacyChangeWizardPayload>> pWizardNavigationDelegateProvider;
    private final Provider<RodeoPermissionedActionDelegate>
            pPermissionedActionDelegateProvider;
    private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;
    private final Provider<MdlPharmacyChangeSearchCriteriaActions> pActionsProvider;

    /**
     * Only stores the providers; none is called until get, so building the factory builds none of
     * the dependencies.
     */
    public MdlPharmacyChangeSearchCriteriaWizardStepMediator_Factory(
            Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
            Provider<MdlPharmacyChangeSearchCriteriaWizardStepView> pViewLayerProvider,
            Provider<MdlPharmacyChangeSearchCriteriaWizardStepController>
            pControllerProvider,
            Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
            Provider<FwfCoordinator<MdlPharmacyChangeWizardPayload>>
            pWizardNavigationDelegateProvider,
            Provider<RodeoPermissionedActionDelegate> pPermissionedActionDelegateProvider,
            Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
            Provider<MdlPharmacyChangeSearchCriteriaActions> pActionsProvider) {
        // Providers are kept exactly as given; a null provider is stored here and only fails when
        // get calls it.
        this.pLaunchDelegateProvider = pLaunchDelegateProvider;
        this.pViewLayerProvider = pViewLayerProvider;
        this.pControllerProvider = pControllerProvider;
        this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
        this.pWizardNavigationDelegateProvider = pWizardNavigationDelegateProvider;
        this.pPermissionedActionDelegateProvider = pPermissionedActionDelegateProvider;
        this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
        this.pActionsProvider = pActionsProvider;
    }

    @Override
    public MdlPharmacyChangeSearchCriteriaWizardStepMediator get() {
        return new MdlPharmacyChangeSearchCriteriaWizardStepMediator(
                pLaunchDelegateProvider.get(),
                pViewLayerProvider.get(),
                pControllerProvider.get(),
                pSubscriptionManagerProvider.get(),
                pWizardNavigationDelegateProvider.get(),
                pPermissionedActionDelegateProvider.get(),
                pAnalyticsEventTrackerProvider.get(),
                pActionsProvider.get());
    }

    /**
     * Same result as the public constructor: a new factory holding the eight given providers.
     */
    public static MdlPharmacyChangeSearchCriteriaWizardStepMediator_Factory create(
            Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
            Provider<MdlPharmacyChangeSearchCriteriaWizardStepView> pViewLayerProvider,
            Provider<MdlPharmacyChangeSearchCriteriaWizardStepController>
            pControllerProvider,
            Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
            Provider<FwfCoordinator<MdlPharmacyChangeWizardPayload>>
            pWizardNavigationDelegateProvider,
            Provider<RodeoPermissionedActionDelegate> pPermissionedActionDelegateProvider,
            Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
            Provider<MdlPharmacyChangeSearchCriteriaActions> pActionsProvider) {
        return new MdlPharmacyChangeSearchCriteriaWizardStepMediator_Factory(
                pLaunchDelegateProvider,
                pViewLayerProvider,
                pControllerProvider,
                pSubscriptionManagerProvider,
                pWizardNavigationDelegateProvider,
                pPermissionedActionDelegateProvider,
                pAnalyticsEventTrackerProvider,
                pActionsProvider);
    }

    /**
     * The view and controller arrive as Object and are cast inside; a value of any other type
     * throws ClassCastException at the cast, before the mediator is built, while a null passes the
     * cast unchanged.
     */
    public static MdlPharmacyChangeSearchCriteriaWizardStepMediator newInstance(
            MdlRodeoLaunchDelegate pLaunchDelegate,
            Object pViewLayer,
            Object pController,
            RxSubscriptionManager pSubscriptionManager,
            FwfCoordinator<MdlPharmacyChangeWizardPayload> pWizardNavigationDelegate,
            RodeoPermissionedActionDelegate pPermissionedActionDelegate,
            AnalyticsEventTracker pAnalyticsEventTracker,
            MdlPharmacyChangeSearchCriteriaActions pActions) {
        return new MdlPharmacyChangeSearchCriteriaWizardStepMediator(
                pLaunchDelegate,
                (MdlPharmacyChangeSearchCriteriaWizardStepView) pViewLayer,
                (MdlPharmacyChangeSearchCriteriaWizardStepController) pController,
                pSubscriptionManager,
                pWizardNavigationDelegate,
                pPermissionedActionDelegate,
                pAnalyticsEventTracker,
                pActions);
    }
}

/*
 * Dagger factory for the mediator: it keeps one Provider per constructor argument and, on each
 * get, asks every provider for a value and calls the constructor, so each call yields a new
 * mediator. create wraps given providers in a factory, and newInstance builds a mediator directly
 * from supplied values.
 */
package com.raldafen.mdlcore.activity.registration.wizard.benefitproviderstep2;

import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlRegistrationV2WizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlBenefitProviderDependentWizardStepMediator_Factory implements Factory<MdlBenefitProviderDependentWizardStepMediator> {
  /**
   * Providers are only stored here; no dependency is fetched until get runs.
   */
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlBenefitProviderDependentWizardStepView> pViewLayerProvider;

  private final Provider<MdlBenefitProviderDependentWizardStepController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  /**
   * The mediator reads the wizard payload's registration from this coordinator during
   * construction, so it sees whatever the payload holds when get is called.
   */
  private final Provider<FwfCoordinator<MdlRegistrationV2WizardPayload>> pWizardNavigationDelegateProvider;

  private final Provider<MdlBenefitProviderDependentActions> pActionsProvider;

  public MdlBenefitProviderDependentWizardStepMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlBenefitProviderDependentWizardStepView> pViewLayerProvider,
      Provider<MdlBenefitProviderDependentWizardStepController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
      Provider<FwfCoordinator<MdlRegistrationV2WizardPayload>> pWizardNavigationDelegateProvider,
      Provider<MdlBenefitProviderDependentActions> pActionsProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
    this.pWizardNavigationDelegateProvider = pWizardNavigationDelegateProvider;
    this.pActionsProvider = pActionsProvider;
  }

  @Override
  public MdlBenefitProviderDependentWizardStepMediator get() {
    // Arguments follow the constructor's order: launch delegate, view, controller, subscription
    // manager, tracker, coordinator, actions. Every get asks each provider again; whether values
    // are shared depends on the providers' own scoping.
    return new MdlBenefitProviderDependentWizardStepMediator(pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pAnalyticsEventTrackerProvider.get(), pWizardNavigationDelegateProvider.get(), pActionsProvider.get());
  }

  /**
   * Only wraps the seven providers; nothing is resolved until get.
   */
  public static MdlBenefitProviderDependentWizardStepMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlBenefitProviderDependentWizardStepView> pViewLayerProvider,
      Provider<MdlBenefitProviderDependentWizardStepController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
      Provider<FwfCoordinator<MdlRegistrationV2WizardPayload>> pWizardNavigationDelegateProvider,
      Provider<MdlBenefitProviderDependentActions> pActionsProvider) {
    return new MdlBenefitProviderDependentWizardStepMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pAnalyticsEventTrackerProvider, pWizardNavigationDelegateProvider, pActionsProvider);
  }

  /**
   * View and controller arrive as Object and are cast before the constructor call, so values of
   * other types fail with ClassCastException.
   */
  public static MdlBenefitProviderDependentWizardStepMediator newInstance(
      MdlRodeoLaunchDelegate launchDelegate, Object uiView,
      Object controller,
      RxSubscriptionManager subscriptionManager, AnalyticsEventTracker analyticsEventTracker,
      FwfCoordinator<MdlRegistrationV2WizardPayload> navigationDelegate,
      MdlBenefitProviderDependentActions actions) {
    return new MdlBenefitProviderDependentWizardStepMediator(launchDelegate, (MdlBenefitProviderDependentWizardStepView) uiView, (MdlBenefitProviderDependentWizardStepController) controller, subscriptionManager, analyticsEventTracker, navigationDelegate, actions);
  }
}

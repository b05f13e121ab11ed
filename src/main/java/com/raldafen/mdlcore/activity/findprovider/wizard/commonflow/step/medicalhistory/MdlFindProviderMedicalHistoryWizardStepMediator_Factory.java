/*
 * Creates the medical-history step mediator for Dagger through its Factory contract. It keeps one
 * Provider per constructor argument, and each get() asks every provider for a value and calls the
 * mediator constructor with them. create wraps ready providers in a new factory, and newInstance
 * calls the constructor directly with ready values. The argument order in all three places must
 * match the mediator constructor, so a change to that constructor needs matching changes here.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.medicalhistory;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlFindProviderMedicalHistoryWizardStepMediator_Factory implements Factory<MdlFindProviderMedicalHistoryWizardStepMediator> {
  /**
   * Providers are stored rather than values, so every get() calls each provider again. Whether
   * that yields a new or a shared object depends on the scope of the binding behind each provider.
   */
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlFindProviderMedicalHistoryWizardStepView> pViewLayerProvider;

  private final Provider<MdlFindProviderMedicalHistoryWizardStepController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<FwfCoordinator<MdlFindProviderWizardPayload>> pWizardDelegateProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  private final Provider<MdlFindProviderMedicalHistoryNavigationActions> pActionsProvider;

  /**
   * Only stores the seven providers. No provider is called until get().
   */
  public MdlFindProviderMedicalHistoryWizardStepMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlFindProviderMedicalHistoryWizardStepView> pViewLayerProvider,
      Provider<MdlFindProviderMedicalHistoryWizardStepController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<FwfCoordinator<MdlFindProviderWizardPayload>> pWizardDelegateProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
      Provider<MdlFindProviderMedicalHistoryNavigationActions> pActionsProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pWizardDelegateProvider = pWizardDelegateProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
    this.pActionsProvider = pActionsProvider;
  }

  /**
   * Returns a new mediator on every call, with arguments in the constructor's order: launch
   * delegate, view, controller, subscription manager, wizard coordinator, analytics tracker and
   * navigation actions.
   */
  @Override
  public MdlFindProviderMedicalHistoryWizardStepMediator get() {
    return new MdlFindProviderMedicalHistoryWizardStepMediator(
        pLaunchDelegateProvider.get(), 
        pViewLayerProvider.get(), 
        pControllerProvider.get(), 
        pSubscriptionManagerProvider.get(), 
        pWizardDelegateProvider.get(), 
        pAnalyticsEventTrackerProvider.get(), 
        pActionsProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static MdlFindProviderMedicalHistoryWizardStepMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlFindProviderMedicalHistoryWizardStepView> pViewLayerProvider,
      Provider<MdlFindProviderMedicalHistoryWizardStepController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<FwfCoordinator<MdlFindProviderWizardPayload>> pWizardDelegateProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
      Provider<MdlFindProviderMedicalHistoryNavigationActions> pActionsProvider) {
    return new MdlFindProviderMedicalHistoryWizardStepMediator_Factory(
        pLaunchDelegateProvider, 
        pViewLayerProvider, 
        pControllerProvider, 
        pSubscriptionManagerProvider, 
        pWizardDelegateProvider, 
        pAnalyticsEventTrackerProvider, 
        pActionsProvider);
  }

  /**
   * Skips the providers entirely and builds a mediator from values the caller already has.
   */
  public static MdlFindProviderMedicalHistoryWizardStepMediator newInstance(
      MdlRodeoLaunchDelegate pLaunchDelegate,
      MdlFindProviderMedicalHistoryWizardStepView pViewLayer,
      MdlFindProviderMedicalHistoryWizardStepController pController,
      RxSubscriptionManager pSubscriptionManager,
      FwfCoordinator<MdlFindProviderWizardPayload> pWizardDelegate,
      AnalyticsEventTracker pAnalyticsEventTracker,
      MdlFindProviderMedicalHistoryNavigationActions pActions) {
    return new MdlFindProviderMedicalHistoryWizardStepMediator(
        pLaunchDelegate, 
        pViewLayer, 
        pController, 
        pSubscriptionManager, 
        pWizardDelegate, 
        pAnalyticsEventTracker, 
        pActions);
  }
}

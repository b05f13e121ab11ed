/*
 * Builds consultation-type wizard step mediators by keeping one Provider per mediator dependency
 * and asking each for a value only when get() is called. The constructor and create() just store
 * the providers, while newInstance() builds a mediator from values that are already resolved.
 * Every path passes arguments in the same order: launch delegate, view, controller, subscription
 * manager, wizard coordinator, analytics tracker, then navigation actions. This order must match
 * the mediator's constructor.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.consultationtype;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlFindProviderConsultationTypeWizardStepMediator_Factory implements Factory<MdlFindProviderConsultationTypeWizardStepMediator> {
  /**
   * Supplies the launch delegate, which is the first argument of each mediator built here.
   */
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlFindProviderConsultationTypeWizardStepView> pViewLayerProvider;

  private final Provider<MdlFindProviderConsultationTypeWizardStepController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  /**
   * Supplies the wizard coordinator typed to the find-provider payload. It is handed to the
   * mediator as its wizard delegate.
   */
  private final Provider<FwfCoordinator<MdlFindProviderWizardPayload>> pWizardDelegateProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  private final Provider<MdlFindProviderConsultationTypeNavigationActions> pActionsProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved while the
   * factory itself is being built.
   */
  public MdlFindProviderConsultationTypeWizardStepMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlFindProviderConsultationTypeWizardStepView> pViewLayerProvider,
      Provider<MdlFindProviderConsultationTypeWizardStepController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<FwfCoordinator<MdlFindProviderWizardPayload>> pWizardDelegateProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
      Provider<MdlFindProviderConsultationTypeNavigationActions> pActionsProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pWizardDelegateProvider = pWizardDelegateProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
    this.pActionsProvider = pActionsProvider;
  }

  @Override
  public MdlFindProviderConsultationTypeWizardStepMediator get() {
    // Each call asks all seven providers again. Whether two mediators share a view, controller or
    // tracker depends only on what each provider returns.
    return new MdlFindProviderConsultationTypeWizardStepMediator(pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pWizardDelegateProvider.get(), pAnalyticsEventTrackerProvider.get(), pActionsProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. The providers are kept as given and
   * are not wrapped or checked.
   */
  public static MdlFindProviderConsultationTypeWizardStepMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlFindProviderConsultationTypeWizardStepView> pViewLayerProvider,
      Provider<MdlFindProviderConsultationTypeWizardStepController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<FwfCoordinator<MdlFindProviderWizardPayload>> pWizardDelegateProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
      Provider<MdlFindProviderConsultationTypeNavigationActions> pActionsProvider) {
    return new MdlFindProviderConsultationTypeWizardStepMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pWizardDelegateProvider, pAnalyticsEventTrackerProvider, pActionsProvider);
  }

  /**
   * The controller comes in as Object and is cast when the mediator is built, so any value of
   * another type fails with a ClassCastException.
   */
  public static MdlFindProviderConsultationTypeWizardStepMediator newInstance(
      MdlRodeoLaunchDelegate pLaunchDelegate,
      MdlFindProviderConsultationTypeWizardStepView pViewLayer, Object pController,
      RxSubscriptionManager pSubscriptionManager,
      FwfCoordinator<MdlFindProviderWizardPayload> pWizardDelegate,
      AnalyticsEventTracker pAnalyticsEventTracker,
      MdlFindProviderConsultationTypeNavigationActions pActions) {
    return new MdlFindProviderConsultationTypeWizardStepMediator(pLaunchDelegate, pViewLayer, (MdlFindProviderConsultationTypeWizardStepController) pController, pSubscriptionManager, pWizardDelegate, pAnalyticsEventTracker, pActions);
  }
}

/*
 * Builds step mediators for Dagger from eight providers, one for each constructor argument of the
 * mediator. The constructor only stores the providers, and nothing is resolved until get() runs.
 * get() asks each provider once, in the order of the mediator constructor's parameters, and
 * returns a new mediator. The static create() builds a factory from providers, while newInstance()
 * skips providers for callers that already hold all eight dependencies.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.behavioralhistory;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.page.behavioralhistory.MdlBehavioralHistoryController;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlFindProviderBehavioralHistoryWizardStepMediator_Factory implements Factory<MdlFindProviderBehavioralHistoryWizardStepMediator> {
  /**
   * The provider fields follow the order of the mediator constructor's parameters, which get()
   * uses when passing values. Because each field has a distinct type, a misordered argument in
   * get() fails to compile rather than silently swapping dependencies.
   */
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlFindProviderBehavioralHistoryWizardStepView> pViewLayerProvider;

  private final Provider<MdlFindProviderBehavioralHistoryWizardStepController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  /**
   * The coordinator is typed to the find-provider payload, matching the mediator's payload type
   * parameter, so the payload the mediator reads from its wizard delegate has that type.
   */
  private final Provider<FwfCoordinator<MdlFindProviderWizardPayload>> pWizardDelegateProvider;

  private final Provider<MdlBehavioralHistoryController> pDelegateControllerProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  private final Provider<MdlFindProviderBehavioralHistoryNavigationActions> pActionsProvider;

  /**
   * Stores the providers without calling any of them; resolution waits until get().
   */
  public MdlFindProviderBehavioralHistoryWizardStepMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlFindProviderBehavioralHistoryWizardStepView> pViewLayerProvider,
      Provider<MdlFindProviderBehavioralHistoryWizardStepController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<FwfCoordinator<MdlFindProviderWizardPayload>> pWizardDelegateProvider,
      Provider<MdlBehavioralHistoryController> pDelegateControllerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
      Provider<MdlFindProviderBehavioralHistoryNavigationActions> pActionsProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pWizardDelegateProvider = pWizardDelegateProvider;
    this.pDelegateControllerProvider = pDelegateControllerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
    this.pActionsProvider = pActionsProvider;
  }

  @Override
  public MdlFindProviderBehavioralHistoryWizardStepMediator get() {
    // Every call resolves all eight providers and constructs a new mediator, which in turn builds
    // its own inner behavioral-history mediator. Whether dependencies are shared between calls
    // depends on how each provider is scoped.
    return new MdlFindProviderBehavioralHistoryWizardStepMediator(pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pWizardDelegateProvider.get(), pDelegateControllerProvider.get(), pAnalyticsEventTrackerProvider.get(), pActionsProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static MdlFindProviderBehavioralHistoryWizardStepMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlFindProviderBehavioralHistoryWizardStepView> pViewLayerProvider,
      Provider<MdlFindProviderBehavioralHistoryWizardStepController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<FwfCoordinator<MdlFindProviderWizardPayload>> pWizardDelegateProvider,
      Provider<MdlBehavioralHistoryController> pDelegateControllerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
      Provider<MdlFindProviderBehavioralHistoryNavigationActions> pActionsProvider) {
    return new MdlFindProviderBehavioralHistoryWizardStepMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pWizardDelegateProvider, pDelegateControllerProvider, pAnalyticsEventTrackerProvider, pActionsProvider);
  }

  /**
   * Builds a mediator directly from resolved dependencies, bypassing providers; the argument order
   * matches the mediator constructor exactly.
   */
  public static MdlFindProviderBehavioralHistoryWizardStepMediator newInstance(
      MdlRodeoLaunchDelegate launchDelegate,
      MdlFindProviderBehavioralHistoryWizardStepView viewLayer,
      MdlFindProviderBehavioralHistoryWizardStepController controller,
      RxSubscriptionManager subscriptionManager,
      FwfCoordinator<MdlFindProviderWizardPayload> wizardDelegate,
      MdlBehavioralHistoryController delegateController, AnalyticsEventTracker analyticsEventTracker,
      MdlFindProviderBehavioralHistoryNavigationActions actions) {
    return new MdlFindProviderBehavioralHistoryWizardStepMediator(launchDelegate, viewLayer, controller, subscriptionManager, wizardDelegate, delegateController, analyticsEventTracker, actions);
  }
}

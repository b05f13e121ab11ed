/*
 * Dagger Factory that builds the results-step mediator. It holds one Provider per constructor
 * argument, and each get() pulls a value from all seven providers and passes them through
 * newInstance to the package-private constructor. create and the public constructor are two equal
 * ways to build the factory. newInstance can also be called directly with dependencies that are
 * already resolved.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.results;

import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload.MdlBehavioralHealthAssessmentWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlBehavioralHealthAssessmentResultWizardStepMediator_Factory implements Factory<MdlBehavioralHealthAssessmentResultWizardStepMediator> {
  /**
   * The provider fields mirror the mediator constructor's parameters one to one, in the same order
   * they are passed.
   */
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlBehavioralHealthAssessmentResultWizardStepView> pViewLayerProvider;

  private final Provider<MdlBehavioralHealthAssessmentResultWizardStepController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<FwfCoordinator<MdlBehavioralHealthAssessmentWizardPayload>> pWizardNavigationDelegateProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  private final Provider<MdlBehavioralHealthAssessmentResultActions> pActionsProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public MdlBehavioralHealthAssessmentResultWizardStepMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlBehavioralHealthAssessmentResultWizardStepView> pViewLayerProvider,
      Provider<MdlBehavioralHealthAssessmentResultWizardStepController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<FwfCoordinator<MdlBehavioralHealthAssessmentWizardPayload>> pWizardNavigationDelegateProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
      Provider<MdlBehavioralHealthAssessmentResultActions> pActionsProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pWizardNavigationDelegateProvider = pWizardNavigationDelegateProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
    this.pActionsProvider = pActionsProvider;
  }

  @Override
  public MdlBehavioralHealthAssessmentResultWizardStepMediator get() {
    // Each call resolves every provider again and builds a separate mediator. Whether the
    // dependencies themselves are shared depends on how each provider is scoped.
    return newInstance(pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pWizardNavigationDelegateProvider.get(), pAnalyticsEventTrackerProvider.get(), pActionsProvider.get());
  }

  /**
   * Static entry point with the same arguments and the same effect as the constructor.
   */
  public static MdlBehavioralHealthAssessmentResultWizardStepMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlBehavioralHealthAssessmentResultWizardStepView> pViewLayerProvider,
      Provider<MdlBehavioralHealthAssessmentResultWizardStepController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<FwfCoordinator<MdlBehavioralHealthAssessmentWizardPayload>> pWizardNavigationDelegateProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
      Provider<MdlBehavioralHealthAssessmentResultActions> pActionsProvider) {
    return new MdlBehavioralHealthAssessmentResultWizardStepMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pWizardNavigationDelegateProvider, pAnalyticsEventTrackerProvider, pActionsProvider);
  }

  /**
   * The view and the controller arrive typed as Object and are cast back to the step's view and
   * controller types. Passing any other type therefore fails with a ClassCastException at the
   * cast, not at compile time.
   */
  public static MdlBehavioralHealthAssessmentResultWizardStepMediator newInstance(
      MdlRodeoLaunchDelegate launchDelegate, Object wizardStepView, Object wizardStepController, RxSubscriptionManager rxSubscriptionManager, FwfCoordinator<MdlBehavioralHealthAssessmentWizardPayload> wizardNavigationDelegate, AnalyticsEventTracker analyticsEventTracker, MdlBehavioralHealthAssessmentResultActions actions) {
    return new MdlBehavioralHealthAssessmentResultWizardStepMediator(launchDelegate, (MdlBehavioralHealthAssessmentResultWizardStepView) wizardStepView, (MdlBehavioralHealthAssessmentResultWizardStepController) wizardStepController, rxSubscriptionManager, wizardNavigationDelegate, analyticsEventTracker, actions);
  }
}

/*
 * Builds the question-step mediator for dependency injection. Each of the seven constructor
 * arguments comes from its own Provider, held in a field. get() asks every provider for a value on
 * each call and passes the values in the order of the mediator's constructor, so each call returns
 * a new mediator. create wraps a set of providers in a factory, and newInstance builds a mediator
 * directly from plain values.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.question;

import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload.MdlBehavioralHealthAssessmentWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlBehavioralHealthAssessmentWizardStepMediator_Factory implements Factory<MdlBehavioralHealthAssessmentWizardStepMediator> {
  /**
   * Providers are stored unresolved; no dependency is fetched until get() is called.
   */
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlBehavioralHealthAssessmentWizardStepView> pViewLayerProvider;

  private final Provider<MdlBehavioralHealthAssessmentWizardStepController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<FwfCoordinator<MdlBehavioralHealthAssessmentWizardPayload>> pWizardNavigationDelegateProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  private final Provider<MdlBehavioralHealthAssessmentQuestionActions> pActionsProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public MdlBehavioralHealthAssessmentWizardStepMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlBehavioralHealthAssessmentWizardStepView> pViewLayerProvider,
      Provider<MdlBehavioralHealthAssessmentWizardStepController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<FwfCoordinator<MdlBehavioralHealthAssessmentWizardPayload>> pWizardNavigationDelegateProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
      Provider<MdlBehavioralHealthAssessmentQuestionActions> pActionsProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pWizardNavigationDelegateProvider = pWizardNavigationDelegateProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
    this.pActionsProvider = pActionsProvider;
  }

  @Override
  public MdlBehavioralHealthAssessmentWizardStepMediator get() {
    // Whether two mediators share a dependency depends on its provider: a provider that builds a
    // new object on each call gives each mediator its own instance, while a scoped provider gives
    // them the same one.
    return new MdlBehavioralHealthAssessmentWizardStepMediator(
        pLaunchDelegateProvider.get(), 
        pViewLayerProvider.get(), 
        pControllerProvider.get(), 
        pSubscriptionManagerProvider.get(), 
        pWizardNavigationDelegateProvider.get(), 
        pAnalyticsEventTrackerProvider.get(), 
        pActionsProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor.
   */
  public static MdlBehavioralHealthAssessmentWizardStepMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlBehavioralHealthAssessmentWizardStepView> pViewLayerProvider,
      Provider<MdlBehavioralHealthAssessmentWizardStepController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<FwfCoordinator<MdlBehavioralHealthAssessmentWizardPayload>> pWizardNavigationDelegateProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
      Provider<MdlBehavioralHealthAssessmentQuestionActions> pActionsProvider) {
    return new MdlBehavioralHealthAssessmentWizardStepMediator_Factory(
        pLaunchDelegateProvider, 
        pViewLayerProvider, 
        pControllerProvider, 
        pSubscriptionManagerProvider, 
        pWizardNavigationDelegateProvider, 
        pAnalyticsEventTrackerProvider, 
        pActionsProvider);
  }

  /**
   * The view and controller are typed as Object and cast to the step's view and controller types,
   * so a value of any other type fails with ClassCastException at run time rather than at compile
   * time.
   */
  public static MdlBehavioralHealthAssessmentWizardStepMediator newInstance(
      MdlRodeoLaunchDelegate launchDelegate,
      Object viewLayer,
      Object controller,
      RxSubscriptionManager subscriptionManager,
      FwfCoordinator<MdlBehavioralHealthAssessmentWizardPayload> wizardNavigationDelegate,
      AnalyticsEventTracker analyticsEventTracker,
      MdlBehavioralHealthAssessmentQuestionActions actions) {
    return new MdlBehavioralHealthAssessmentWizardStepMediator(
        launchDelegate, 
        (MdlBehavioralHealthAssessmentWizardStepView) viewLayer, 
        (MdlBehavioralHealthAssessmentWizardStepController) controller, 
        subscriptionManager, 
        wizardNavigationDelegate, 
        analyticsEventTracker, 
        actions);
  }
}

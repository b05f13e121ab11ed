/*
 * Builds MdlConfirmAppointmentPaymentWizardStepMediator for the Dagger graph through the
 * dagger.internal.Factory interface. It keeps one javax.inject Provider for each constructor
 * argument, in the same order as the constructor. get asks every provider for a value on each call
 * and builds a new mediator, so whether the collaborators are shared depends on how each provider
 * is scoped. create only wraps the providers, and newInstance skips them and builds from plain
 * values.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.payment;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import io.reactivex.Single;

import javax.inject.Provider;

public final class MdlConfirmAppointmentPaymentWizardStepMediator_Factory implements Factory<MdlConfirmAppointmentPaymentWizardStepMediator> {
  /**
   * Each field holds the Provider for the constructor parameter of the same name, so the field
   * order matches the argument order used in get and newInstance.
   */
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlConfirmAppointmentPaymentWizardStepView> pViewLayerProvider;

  private final Provider<MdlConfirmAppointmentPaymentWizardStepController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<FwfCoordinator<MdlFindProviderWizardPayload>> pWizardDelegateProvider;

  private final Provider<Single<Boolean>> pBooleanObservableProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  private final Provider<MdlConfirmAppointmentPaymentNavigationActions> pActionsProvider;

  public MdlConfirmAppointmentPaymentWizardStepMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlConfirmAppointmentPaymentWizardStepView> pViewLayerProvider,
      Provider<MdlConfirmAppointmentPaymentWizardStepController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<FwfCoordinator<MdlFindProviderWizardPayload>> pWizardDelegateProvider,
      Provider<Single<Boolean>> pBooleanObservableProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
      Provider<MdlConfirmAppointmentPaymentNavigationActions> pActionsProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pWizardDelegateProvider = pWizardDelegateProvider;
    this.pBooleanObservableProvider = pBooleanObservableProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
    this.pActionsProvider = pActionsProvider;
  }

  /**
   * Every call returns a new mediator. The providers are asked in constructor order, so a provider
   * that builds its value when asked does so in that order.
   */
  @Override
  public MdlConfirmAppointmentPaymentWizardStepMediator get() {
    return new MdlConfirmAppointmentPaymentWizardStepMediator(
        pLaunchDelegateProvider.get(),
        pViewLayerProvider.get(),
        pControllerProvider.get(),
        pSubscriptionManagerProvider.get(),
        pWizardDelegateProvider.get(),
        pBooleanObservableProvider.get(),
        pAnalyticsEventTrackerProvider.get(),
        pActionsProvider.get());
  }

  /**
   * Stores the providers without calling them; no dependency is resolved until get is called.
   */
  public static MdlConfirmAppointmentPaymentWizardStepMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlConfirmAppointmentPaymentWizardStepView> pViewLayerProvider,
      Provider<MdlConfirmAppointmentPaymentWizardStepController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<FwfCoordinator<MdlFindProviderWizardPayload>> pWizardDelegateProvider,
      Provider<Single<Boolean>> pBooleanObservableProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
      Provider<MdlConfirmAppointmentPaymentNavigationActions> pActionsProvider) {
    return new MdlConfirmAppointmentPaymentWizardStepMediator_Factory(pLaunchDelegateProvider,
        pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider,
        pWizardDelegateProvider, pBooleanObservableProvider, pAnalyticsEventTrackerProvider,
        pActionsProvider);
  }

  /**
   * The controller arrives as Object and is cast to
   * MdlConfirmAppointmentPaymentWizardStepController, so passing any other type throws
   * ClassCastException here.
   */
  public static MdlConfirmAppointmentPaymentWizardStepMediator newInstance(
      MdlRodeoLaunchDelegate pLaunchDelegate, MdlConfirmAppointmentPaymentWizardStepView pViewLayer,
      Object pController,
      RxSubscriptionManager pSubscriptionManager,
      FwfCoordinator<MdlFindProviderWizardPayload> pWizardDelegate, Single<Boolean> pBooleanObservable,
      AnalyticsEventTracker pAnalyticsEventTracker,
      MdlConfirmAppointmentPaymentNavigationActions pActions) {
    return new MdlConfirmAppointmentPaymentWizardStepMediator(pLaunchDelegate, pViewLayer,
        (MdlConfirmAppointmentPaymentWizardStepController) pController, pSubscriptionManager, pWizardDelegate, pBooleanObservable,
        pAnalyticsEventTracker, pActions);
  }
}

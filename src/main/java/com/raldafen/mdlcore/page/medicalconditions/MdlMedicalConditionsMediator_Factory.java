/*
 * Builds MdlMedicalConditionsMediator instances for dependency injection from five providers, one
 * per constructor argument. get asks every provider for a value on each call, so each call yields
 * a new mediator. create wraps the providers into a factory, and newInstance builds a mediator
 * directly from ready values.
 */
package com.raldafen.mdlcore.page.medicalconditions;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlMedicalConditionsMediator_Factory implements Factory<MdlMedicalConditionsMediator> {
  /**
   * Providers are held in constructor argument order, and none is resolved until get is called.
   */
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlMedicalConditionsView> pViewLayerProvider;

  private final Provider<MdlMedicalConditionsController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  public MdlMedicalConditionsMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlMedicalConditionsView> pViewLayerProvider,
      Provider<MdlMedicalConditionsController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  @Override
  public MdlMedicalConditionsMediator get() {
    // Resolves the providers in constructor order and passes the values straight to the mediator's
    // injected constructor.
    return new MdlMedicalConditionsMediator(pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pAnalyticsEventTrackerProvider.get());
  }

  public static MdlMedicalConditionsMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlMedicalConditionsView> pViewLayerProvider,
      Provider<MdlMedicalConditionsController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    // Same as calling the constructor with these providers.
    return new MdlMedicalConditionsMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pAnalyticsEventTrackerProvider);
  }

  public static MdlMedicalConditionsMediator newInstance(MdlRodeoLaunchDelegate pLaunchDelegate,
      MdlMedicalConditionsView pViewLayer, MdlMedicalConditionsController pController,
      RxSubscriptionManager pSubscriptionManager,
      AnalyticsEventTracker pAnalyticsEventTracker) {
    // Builds a mediator without providers, for callers that already hold the dependency values.
    return new MdlMedicalConditionsMediator(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pAnalyticsEventTracker);
  }
}

/*
 * Builds MdlMedicalHistoryMediator for Dagger's Factory interface from one Provider per
 * constructor argument. get resolves every provider and constructs a new mediator on each call.
 * create wraps a set of providers in a factory, and newInstance constructs a mediator directly
 * from already-resolved values.
 */
package com.raldafen.mdlcore.page.medicalhistory;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlMedicalHistoryMediator_Factory implements Factory<MdlMedicalHistoryMediator> {
  /**
   * Each field feeds the constructor parameter of the same name, and all are fixed at
   * construction.
   */
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlMedicalHistoryView> pViewLayerProvider;

  private final Provider<MdlMedicalHistoryController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  public MdlMedicalHistoryMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlMedicalHistoryView> pViewLayerProvider,
      Provider<MdlMedicalHistoryController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  /**
   * Providers are resolved in constructor-parameter order. Nothing is cached here, so any reuse
   * depends on what the providers themselves return.
   */
  @Override
  public MdlMedicalHistoryMediator get() {
    return new MdlMedicalHistoryMediator(
        pLaunchDelegateProvider.get(),
        pViewLayerProvider.get(),
        pControllerProvider.get(),
        pSubscriptionManagerProvider.get(),
        pAnalyticsEventTrackerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it only forwards the five providers.
   */
  public static MdlMedicalHistoryMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlMedicalHistoryView> pViewLayerProvider,
      Provider<MdlMedicalHistoryController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new MdlMedicalHistoryMediator_Factory(
        pLaunchDelegateProvider,
        pViewLayerProvider,
        pControllerProvider,
        pSubscriptionManagerProvider,
        pAnalyticsEventTrackerProvider);
  }

  /**
   * Bypasses the providers and passes the given instances straight to the mediator constructor.
   */
  public static MdlMedicalHistoryMediator newInstance(
      MdlRodeoLaunchDelegate pLaunchDelegate,
      MdlMedicalHistoryView pViewLayer,
      MdlMedicalHistoryController pController,
      RxSubscriptionManager pSubscriptionManager,
      AnalyticsEventTracker pAnalyticsEventTracker) {
    return new MdlMedicalHistoryMediator(
        pLaunchDelegate,
        pViewLayer,
        pController,
        pSubscriptionManager,
        pAnalyticsEventTracker);
  }
}

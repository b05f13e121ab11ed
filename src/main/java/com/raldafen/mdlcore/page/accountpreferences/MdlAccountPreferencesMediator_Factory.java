/*
 * Supplies MdlAccountPreferencesMediator instances from five providers, one per constructor
 * argument. get() pulls from each provider once per call and builds a new mediator, create wraps
 * the providers in a new factory, and newInstance builds a mediator from values already in hand.
 */
package com.raldafen.mdlcore.page.accountpreferences;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAccountPreferencesMediator_Factory implements Factory<MdlAccountPreferencesMediator> {
  /**
   * The five provider fields mirror the mediator constructor's parameters, in the same order.
   */
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlAccountPreferencesView> pViewLayerProvider;

  private final Provider<MdlAccountPreferencesController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  public MdlAccountPreferencesMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlAccountPreferencesView> pViewLayerProvider,
      Provider<MdlAccountPreferencesController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  @Override
  public MdlAccountPreferencesMediator get() {
    // Every get() queries all five providers afresh, so a dependency is shared between mediators
    // only if its provider caches it.
    return new MdlAccountPreferencesMediator(pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pAnalyticsEventTrackerProvider.get());
  }

  public static MdlAccountPreferencesMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlAccountPreferencesView> pViewLayerProvider,
      Provider<MdlAccountPreferencesController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new MdlAccountPreferencesMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pAnalyticsEventTrackerProvider);
  }

  public static MdlAccountPreferencesMediator newInstance(MdlRodeoLaunchDelegate pLaunchDelegate,
      MdlAccountPreferencesView pViewLayer, Object pController,
      RxSubscriptionManager pSubscriptionManager, AnalyticsEventTracker pAnalyticsEventTracker) {
    // The controller arrives as Object and is cast, so passing anything else throws
    // ClassCastException at this call.
    return new MdlAccountPreferencesMediator(pLaunchDelegate, pViewLayer, (MdlAccountPreferencesController) pController, pSubscriptionManager, pAnalyticsEventTracker);
  }
}

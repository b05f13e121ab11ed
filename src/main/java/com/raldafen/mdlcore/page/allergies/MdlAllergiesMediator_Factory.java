/*
 * Builds MdlAllergiesMediator instances for Dagger from five providers, one per constructor
 * argument. create only stores the providers, and nothing is resolved until get(), which queries
 * each provider once and passes the results to newInstance.
 */
package com.raldafen.mdlcore.page.allergies;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAllergiesMediator_Factory implements Factory<MdlAllergiesMediator> {
  /**
   * Whether two mediators share a launch delegate, view or controller depends on how each of these
   * providers is scoped, since get() calls each one anew.
   */
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlAllergiesView> pViewLayerProvider;

  private final Provider<MdlAllergiesController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  public MdlAllergiesMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlAllergiesView> pViewLayerProvider,
      Provider<MdlAllergiesController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  @Override
  public MdlAllergiesMediator get() {
    // Arguments go in constructor order: launch delegate, view, controller, subscription manager,
    // analytics tracker.
    return newInstance(pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pAnalyticsEventTrackerProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a factory over the same five providers.
   */
  public static MdlAllergiesMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlAllergiesView> pViewLayerProvider,
      Provider<MdlAllergiesController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new MdlAllergiesMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pAnalyticsEventTrackerProvider);
  }

  /**
   * Callers can use this directly to build a mediator without providers; the view is taken as
   * Object and cast, so any other type throws ClassCastException.
   */
  public static MdlAllergiesMediator newInstance(MdlRodeoLaunchDelegate pLaunchDelegate,
      Object pViewLayer, MdlAllergiesController pController,
      RxSubscriptionManager pSubscriptionManager,
      AnalyticsEventTracker pAnalyticsEventTracker) {
    return new MdlAllergiesMediator(pLaunchDelegate, (MdlAllergiesView) pViewLayer, pController, pSubscriptionManager, pAnalyticsEventTracker);
  }
}

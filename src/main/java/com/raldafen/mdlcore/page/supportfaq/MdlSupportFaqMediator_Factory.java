/*
 * Dagger factory for MdlSupportFaqMediator that keeps one provider per constructor argument. get()
 * takes one value from each of the five providers, in constructor order, and passes them straight
 * to a new mediator. Whether inputs such as the launch delegate are shared across mediators
 * depends entirely on how each provider was built. create() only wraps the providers. newInstance
 * builds a mediator from values already in hand and accepts the view and controller as Object.
 */
package com.raldafen.mdlcore.page.supportfaq;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlSupportFaqMediator_Factory implements Factory<MdlSupportFaqMediator> {
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlSupportFaqView> pViewLayerProvider;

  private final Provider<MdlSupportFaqController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  public MdlSupportFaqMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlSupportFaqView> pViewLayerProvider,
      Provider<MdlSupportFaqController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  @Override
  public MdlSupportFaqMediator get() {
    // Each call builds a new mediator; providers are queried in argument order, so any work their
    // get() does happens in that order.
    return new MdlSupportFaqMediator(
        pLaunchDelegateProvider.get(),
        pViewLayerProvider.get(),
        pControllerProvider.get(),
        pSubscriptionManagerProvider.get(),
        pAnalyticsEventTrackerProvider.get());
  }

  /**
   * Stores the providers without calling them; none is queried until get() runs.
   */
  public static MdlSupportFaqMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlSupportFaqView> pViewLayerProvider,
      Provider<MdlSupportFaqController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new MdlSupportFaqMediator_Factory(
        pLaunchDelegateProvider,
        pViewLayerProvider,
        pControllerProvider,
        pSubscriptionManagerProvider,
        pAnalyticsEventTrackerProvider);
  }

  /**
   * The view and controller arrive as Object and are cast, so a wrong type throws
   * ClassCastException while null passes through.
   */
  public static MdlSupportFaqMediator newInstance(
      MdlRodeoLaunchDelegate pLaunchDelegate,
      Object pViewLayer,
      Object pController,
      RxSubscriptionManager pSubscriptionManager,
      AnalyticsEventTracker pAnalyticsEventTracker) {
    return new MdlSupportFaqMediator(
        pLaunchDelegate,
        (MdlSupportFaqView) pViewLayer,
        (MdlSupportFaqController) pController,
        pSubscriptionManager,
        pAnalyticsEventTracker);
  }
}

/*
 * Creates MdlOnBoardingMediator objects from five providers, one for each constructor argument.
 * Each get() asks every provider for a value. Whether two mediators share a view, controller or
 * tracker therefore depends only on how those providers are scoped. create() wraps providers in a
 * new factory; newInstance() skips providers and takes finished objects.
 */
package com.raldafen.mdlcore.activity.onboarding;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlOnBoardingMediator_Factory implements Factory<MdlOnBoardingMediator> {
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlOnBoardingView> pViewLayerProvider;

  private final Provider<MdlOnBoardingController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  /**
   * Feeds the tracker argument. The mediator passes it to its base class and also keeps it for its
   * own tap and screen events.
   */
  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  public MdlOnBoardingMediator_Factory(Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlOnBoardingView> pViewLayerProvider,
      Provider<MdlOnBoardingController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  @Override
  public MdlOnBoardingMediator get() {
    // Providers are read in constructor order: launch delegate, view, controller, subscription
    // manager, tracker. If any provider throws, the build stops before a mediator exists.
    return new MdlOnBoardingMediator(pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pAnalyticsEventTrackerProvider.get());
  }

  public static MdlOnBoardingMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlOnBoardingView> pViewLayerProvider,
      Provider<MdlOnBoardingController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new MdlOnBoardingMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pAnalyticsEventTrackerProvider);
  }

  /**
   * Used when all five dependencies are already in hand; no provider is involved.
   */
  public static MdlOnBoardingMediator newInstance(MdlRodeoLaunchDelegate pLaunchDelegate,
      MdlOnBoardingView pViewLayer, MdlOnBoardingController pController,
      RxSubscriptionManager pSubscriptionManager, AnalyticsEventTracker analyticsEventTracker) {
    return new MdlOnBoardingMediator(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, analyticsEventTracker);
  }
}

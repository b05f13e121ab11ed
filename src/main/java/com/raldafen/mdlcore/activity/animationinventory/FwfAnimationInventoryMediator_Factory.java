/*
 * Builds FwfAnimationInventoryMediator objects for Dagger from five providers: launch delegate,
 * view, controller, subscription manager and analytics tracker. An instance made by create() holds
 * the providers and queries all of them again on each get(), while newInstance() skips providers
 * and takes objects that already exist.
 */
package com.raldafen.mdlcore.activity.animationinventory;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FwfAnimationInventoryMediator_Factory implements Factory<FwfAnimationInventoryMediator> {
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<FwfAnimationInventoryView> pViewLayerProvider;

  private final Provider<FwfAnimationInventoryController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  public FwfAnimationInventoryMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<FwfAnimationInventoryView> pViewLayerProvider,
      Provider<FwfAnimationInventoryController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  @Override
  public FwfAnimationInventoryMediator get() {
    // Each call asks every provider once, in constructor order, so whether two mediators share a
    // view or controller depends on how those providers are scoped, not on this factory.
    return new FwfAnimationInventoryMediator(pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pAnalyticsEventTrackerProvider.get());
  }

  /**
   * Only stores the providers; none of them is queried until get() runs.
   */
  public static FwfAnimationInventoryMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<FwfAnimationInventoryView> pViewLayerProvider,
      Provider<FwfAnimationInventoryController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new FwfAnimationInventoryMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pAnalyticsEventTrackerProvider);
  }

  /**
   * The controller arrives as Object and is cast here, so passing anything but a
   * FwfAnimationInventoryController throws ClassCastException before the mediator is built.
   */
  public static FwfAnimationInventoryMediator newInstance(
      MdlRodeoLaunchDelegate pLaunchDelegate, FwfAnimationInventoryView pViewLayer,
      Object pController, RxSubscriptionManager pSubscriptionManager,
      AnalyticsEventTracker pAnalyticsEventTracker) {
    return new FwfAnimationInventoryMediator(pLaunchDelegate, pViewLayer, (FwfAnimationInventoryController) pController, pSubscriptionManager, pAnalyticsEventTracker);
  }
}

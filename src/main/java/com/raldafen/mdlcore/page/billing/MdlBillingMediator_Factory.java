/*
 * Builds MdlBillingMediator for Dagger from one Provider per constructor argument. Each call to
 * get() reads every provider once, in constructor order, and passes the values to the constructor,
 * so each call returns a new mediator. create wraps a set of providers in a factory. newInstance
 * builds a mediator directly from values that are already resolved.
 */
package com.raldafen.mdlcore.page.billing;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import io.reactivex.Single;

import javax.inject.Provider;

/**
 * Each provider field matches, in the same position, one parameter of the mediator's constructor,
 * and the constructor below stores them unchanged.
 */
public final class MdlBillingMediator_Factory implements Factory<MdlBillingMediator> {
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlBillingView> pViewLayerProvider;

  private final Provider<MdlBillingController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  /**
   * The production flag is injected as a Single, so the mediator receives the stream itself and
   * subscribes to it on each tap rather than receiving a fixed boolean.
   */
  private final Provider<Single<Boolean>> pIsProductionSingleProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  public MdlBillingMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlBillingView> pViewLayerProvider,
      Provider<MdlBillingController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<Single<Boolean>> pIsProductionSingleProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pIsProductionSingleProvider = pIsProductionSingleProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  @Override
  public MdlBillingMediator get() {
    // Argument order must match the mediator constructor exactly. The launch delegate, view and
    // controller values are whatever their providers return at this call.
    return new MdlBillingMediator(pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pIsProductionSingleProvider.get(), pAnalyticsEventTrackerProvider.get());
  }

  public static MdlBillingMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlBillingView> pViewLayerProvider,
      Provider<MdlBillingController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<Single<Boolean>> pIsProductionSingleProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new MdlBillingMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pIsProductionSingleProvider, pAnalyticsEventTrackerProvider);
  }

  /**
   * The view and controller arrive as Object and are cast here, so passing an object of any other
   * type fails with a ClassCastException at the cast.
   */
  public static MdlBillingMediator newInstance(MdlRodeoLaunchDelegate pLaunchDelegate,
      Object pViewLayer, Object pController, RxSubscriptionManager pSubscriptionManager,
      Single<Boolean> isProductionSingle, AnalyticsEventTracker analyticsEventTracker) {
    return new MdlBillingMediator(pLaunchDelegate, (MdlBillingView) pViewLayer, (MdlBillingController) pController, pSubscriptionManager, isProductionSingle, analyticsEventTracker);
  }
}

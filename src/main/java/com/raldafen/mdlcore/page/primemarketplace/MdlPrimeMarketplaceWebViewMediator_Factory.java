/*
 * Dagger factory for MdlPrimeMarketplaceWebViewMediator that holds one provider for each of its
 * five dependencies: launch delegate, view, controller, subscription manager and analytics
 * tracker. get resolves all five on every call and passes them to the constructor. create only
 * stores the providers, while newInstance bypasses providers and passes values straight through.
 * The component in this package does not go through this factory; it calls the mediator
 * constructor itself with the same argument order.
 */
package com.raldafen.mdlcore.page.primemarketplace;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlPrimeMarketplaceWebViewMediator_Factory implements Factory<MdlPrimeMarketplaceWebViewMediator> {
  private final Provider<MdlRodeoLaunchDelegate> launchDelegateProvider;

  private final Provider<MdlPrimeMarketplaceWebViewView> viewLayerProvider;

  private final Provider<MdlPrimeMarketplaceWebViewController> controllerProvider;

  private final Provider<RxSubscriptionManager> subscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> analyticsEventTrackerProvider;

  /**
   * Providers are stored, not called, so nothing is resolved until get. A null provider goes
   * unnoticed here and fails only at get time with a NullPointerException.
   */
  public MdlPrimeMarketplaceWebViewMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> launchDelegateProvider,
      Provider<MdlPrimeMarketplaceWebViewView> viewLayerProvider,
      Provider<MdlPrimeMarketplaceWebViewController> controllerProvider,
      Provider<RxSubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsEventTracker> analyticsEventTrackerProvider) {
    this.launchDelegateProvider = launchDelegateProvider;
    this.viewLayerProvider = viewLayerProvider;
    this.controllerProvider = controllerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
  }

  @Override
  public MdlPrimeMarketplaceWebViewMediator get() {
    // Providers are called once per get, in constructor order: launch delegate, view, controller,
    // subscription manager, tracker. Any provider that creates objects therefore hands each
    // mediator its own new instance.
    return new MdlPrimeMarketplaceWebViewMediator(launchDelegateProvider.get(), viewLayerProvider.get(), controllerProvider.get(), subscriptionManagerProvider.get(), analyticsEventTrackerProvider.get());
  }

  public static MdlPrimeMarketplaceWebViewMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> launchDelegateProvider,
      Provider<MdlPrimeMarketplaceWebViewView> viewLayerProvider,
      Provider<MdlPrimeMarketplaceWebViewController> controllerProvider,
      Provider<RxSubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsEventTracker> analyticsEventTrackerProvider) {
    return new MdlPrimeMarketplaceWebViewMediator_Factory(launchDelegateProvider, viewLayerProvider, controllerProvider, subscriptionManagerProvider, analyticsEventTrackerProvider);
  }

  public static MdlPrimeMarketplaceWebViewMediator newInstance(
      MdlRodeoLaunchDelegate launchDelegate, MdlPrimeMarketplaceWebViewView viewLayer,
      MdlPrimeMarketplaceWebViewController controller,
      RxSubscriptionManager subscriptionManager, AnalyticsEventTracker analyticsEventTracker) {
    return new MdlPrimeMarketplaceWebViewMediator(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);
  }
}

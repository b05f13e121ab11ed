/*
 * Dagger factory that builds MdlFindProviderMediator from one Provider per constructor argument.
 * Each get call creates a new mediator with fresh values drawn from every provider. The static
 * create method wraps the providers, and newInstance builds the mediator directly from values
 * without providers.
 */
package com.raldafen.mdlcore.page.findprovider;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import io.reactivex.Single;

import javax.inject.Provider;

/**
 * There is no caching, so each get returns a separate mediator instance.
 */
public final class MdlFindProviderMediator_Factory implements Factory<MdlFindProviderMediator> {
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlFindProviderView> pViewLayerProvider;

  private final Provider<MdlFindProviderController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  /**
   * The value is unboxed to int for the constructor, so a null from this provider throws a
   * NullPointerException.
   */
  private final Provider<Integer> pNetworkTimeoutRetryCountProvider;

  private final Provider<Single<Boolean>> pIsProductionProvider;

  private final Provider<RodeoPermissionedActionDelegate> pPermissionedActionDelegateProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  public MdlFindProviderMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlFindProviderView> pViewLayerProvider,
      Provider<MdlFindProviderController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<Integer> pNetworkTimeoutRetryCountProvider,
      Provider<Single<Boolean>> pIsProductionProvider,
      Provider<RodeoPermissionedActionDelegate> pPermissionedActionDelegateProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pNetworkTimeoutRetryCountProvider = pNetworkTimeoutRetryCountProvider;
    this.pIsProductionProvider = pIsProductionProvider;
    this.pPermissionedActionDelegateProvider = pPermissionedActionDelegateProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  /**
   * The providers are called in constructor-argument order, each once per call.
   */
  @Override
  public MdlFindProviderMediator get() {
    return new MdlFindProviderMediator(
        pLaunchDelegateProvider.get(),
        pViewLayerProvider.get(),
        pControllerProvider.get(),
        pSubscriptionManagerProvider.get(),
        pNetworkTimeoutRetryCountProvider.get(),
        pIsProductionProvider.get(),
        pPermissionedActionDelegateProvider.get(),
        pAnalyticsEventTrackerProvider.get());
  }

  /**
   * This is the same as calling the constructor and exists as a static entry point for generated
   * component code.
   */
  public static MdlFindProviderMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlFindProviderView> pViewLayerProvider,
      Provider<MdlFindProviderController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<Integer> pNetworkTimeoutRetryCountProvider,
      Provider<Single<Boolean>> pIsProductionProvider,
      Provider<RodeoPermissionedActionDelegate> pPermissionedActionDelegateProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new MdlFindProviderMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pNetworkTimeoutRetryCountProvider, pIsProductionProvider, pPermissionedActionDelegateProvider, pAnalyticsEventTrackerProvider);
  }

  /**
   * The arguments are passed straight to the constructor without any provider lookup.
   */
  public static MdlFindProviderMediator newInstance(
      MdlRodeoLaunchDelegate pLaunchDelegate,
      MdlFindProviderView pViewLayer,
      MdlFindProviderController pController,
      RxSubscriptionManager pSubscriptionManager,
      int pNetworkTimeoutRetryCount,
      Single<Boolean> pIsProductionSingle,
      RodeoPermissionedActionDelegate pPermissionedActionDelegate,
      AnalyticsEventTracker pAnalyticsEventTracker) {
    return new MdlFindProviderMediator(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pNetworkTimeoutRetryCount, pIsProductionSingle, pPermissionedActionDelegate, pAnalyticsEventTracker);
  }
}

/*
 * Dagger factory for MdlMessagesMediator. It stores one provider per constructor argument, and
 * each get() asks every provider for a value and builds a new mediator from them. create wraps a
 * set of providers in a factory. newInstance builds a mediator straight from values.
 */
package com.raldafen.mdlcore.activity.messages;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlMessagesMediator_Factory implements Factory<MdlMessagesMediator> {
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlMessagesView> pViewLayerProvider;

  private final Provider<MdlMessagesController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<String> pTitleBarTextProvider;

  private final Provider<Integer> pProviderIdProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public MdlMessagesMediator_Factory(Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlMessagesView> pViewLayerProvider,
      Provider<MdlMessagesController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<String> pTitleBarTextProvider, Provider<Integer> pProviderIdProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pTitleBarTextProvider = pTitleBarTextProvider;
    this.pProviderIdProvider = pProviderIdProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  /**
   * Calls each provider once per invocation, so every call yields a distinct mediator. A null from
   * pProviderIdProvider throws NullPointerException when it is unboxed to int.
   */
  @Override
  public MdlMessagesMediator get() {
    return new MdlMessagesMediator(
        pLaunchDelegateProvider.get(),
        pViewLayerProvider.get(),
        pControllerProvider.get(),
        pSubscriptionManagerProvider.get(),
        pTitleBarTextProvider.get(),
        pProviderIdProvider.get(),
        pAnalyticsEventTrackerProvider.get());
  }

  public static MdlMessagesMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlMessagesView> pViewLayerProvider,
      Provider<MdlMessagesController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<String> pTitleBarTextProvider, Provider<Integer> pProviderIdProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new MdlMessagesMediator_Factory(
        pLaunchDelegateProvider,
        pViewLayerProvider,
        pControllerProvider,
        pSubscriptionManagerProvider,
        pTitleBarTextProvider,
        pProviderIdProvider,
        pAnalyticsEventTrackerProvider);
  }

  /**
   * The controller arrives as Object and is cast, so a value of any other type throws
   * ClassCastException here.
   */
  public static MdlMessagesMediator newInstance(MdlRodeoLaunchDelegate launchDelegate,
      MdlMessagesView viewLayer, Object controller, RxSubscriptionManager subscriptionManager,
      String titleBarText, int providerId, AnalyticsEventTracker analyticsEventTracker) {
    return new MdlMessagesMediator(
        launchDelegate, viewLayer, (MdlMessagesController) controller, subscriptionManager, titleBarText, providerId, analyticsEventTracker);
  }
}

/*
 * Builds MdlMessageCenterMediator for Dagger from five providers, one for each constructor
 * argument. An instance made by create keeps the providers. In get, it asks each provider for a
 * value and passes the five values in constructor order, so each get call makes a new mediator.
 * newInstance skips the providers and takes values the caller already holds.
 */
package com.raldafen.mdlcore.page.messagecenter;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlMessageCenterMediator_Factory implements Factory<MdlMessageCenterMediator> {
  /**
   * Each provider's get is called once for every mediator built, so whether dependencies are
   * shared between mediators depends on how each provider is scoped.
   */
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlMessageCenterView> pViewLayerProvider;

  private final Provider<MdlMessageCenterController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  public MdlMessageCenterMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlMessageCenterView> pViewLayerProvider,
      Provider<MdlMessageCenterController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  @Override
  public MdlMessageCenterMediator get() {
    // The order of the values matches the mediator constructor: launch delegate, view, controller,
    // subscription manager, tracker.
    return new MdlMessageCenterMediator(
        pLaunchDelegateProvider.get(),
        pViewLayerProvider.get(),
        pControllerProvider.get(),
        pSubscriptionManagerProvider.get(),
        pAnalyticsEventTrackerProvider.get());
  }

  public static MdlMessageCenterMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlMessageCenterView> pViewLayerProvider,
      Provider<MdlMessageCenterController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    // Only stores the providers; no dependency is requested until get is called.
    return new MdlMessageCenterMediator_Factory(
        pLaunchDelegateProvider,
        pViewLayerProvider,
        pControllerProvider,
        pSubscriptionManagerProvider,
        pAnalyticsEventTrackerProvider);
  }

  /** Proxies {@link MdlMessageCenterMediator#MdlMessageCenterMediator}. */
  public static MdlMessageCenterMediator newInstance(
      MdlRodeoLaunchDelegate pLaunchDelegate,
      MdlMessageCenterView pViewLayer,
      MdlMessageCenterController pController,
      RxSubscriptionManager pSubscriptionManager,
      AnalyticsEventTracker pAnalyticsEventTracker) {
    // Calls the constructor directly, for callers that already hold all five values.
    return new MdlMessageCenterMediator(
        pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pAnalyticsEventTracker);
  }
}

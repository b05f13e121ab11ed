/*
 * Builds the send-message mediator and holds one provider per constructor argument. get pulls each
 * dependency from its provider and builds a new mediator, while newInstance uses instances the
 * caller supplies.
 */
package com.raldafen.mdlcore.activity.sendmessage;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlSendMessageMediator_Factory implements Factory<MdlSendMessageMediator> {
  /**
   * Providers are stored in the order of the mediator's constructor parameters: launch delegate,
   * view, controller, subscription manager, analytics tracker.
   */
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlSendMessageView> pViewLayerProvider;

  private final Provider<MdlSendMessageController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  public MdlSendMessageMediator_Factory(Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlSendMessageView> pViewLayerProvider,
      Provider<MdlSendMessageController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  /**
   * The get calls follow the constructor's order. Every provider is queried each time, so any
   * reuse of instances is decided by the providers, not here.
   */
  @Override
  public MdlSendMessageMediator get() {
    return new MdlSendMessageMediator(pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pAnalyticsEventTrackerProvider.get());
  }

  /**
   * Only wraps the five providers and calls none of them, so nothing is built until get.
   */
  public static MdlSendMessageMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlSendMessageView> pViewLayerProvider,
      Provider<MdlSendMessageController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new MdlSendMessageMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pAnalyticsEventTrackerProvider);
  }

  /**
   * Bypasses the providers; it can call the package-private mediator constructor because it sits
   * in the same package.
   */
  public static MdlSendMessageMediator newInstance(MdlRodeoLaunchDelegate pLaunchDelegate,
      MdlSendMessageView pViewLayer, MdlSendMessageController pController,
      RxSubscriptionManager pSubscriptionManager, AnalyticsEventTracker pAnalyticsEventTracker) {
    return new MdlSendMessageMediator(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pAnalyticsEventTracker);
  }
}

/*
 * Dagger factory for MdlSupportSendMessageMediator. get() draws a launch delegate, view,
 * controller, subscription manager and analytics tracker from its five providers and passes them,
 * in that order, to a new mediator on every call. create wraps the providers in a factory, and
 * newInstance builds a mediator from ready instances.
 */
package com.raldafen.mdlcore.page.supportsendmessage;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlSupportSendMessageMediator_Factory implements Factory<MdlSupportSendMessageMediator> {
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  /**
   * Each provider is called once per get(), so whether objects are shared between mediators
   * depends only on the supplied providers.
   */
  private final Provider<MdlSupportSendMessageView> pViewLayerProvider;

  private final Provider<MdlSupportSendMessageController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  public MdlSupportSendMessageMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlSupportSendMessageView> pViewLayerProvider,
      Provider<MdlSupportSendMessageController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    // Providers are stored as given, and none of them is called until get().
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  @Override
  public MdlSupportSendMessageMediator get() {
    return new MdlSupportSendMessageMediator(pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pAnalyticsEventTrackerProvider.get());
  }

  public static MdlSupportSendMessageMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlSupportSendMessageView> pViewLayerProvider,
      Provider<MdlSupportSendMessageController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new MdlSupportSendMessageMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pAnalyticsEventTrackerProvider);
  }

  /** Proxies {@link MdlSupportSendMessageMediator#MdlSupportSendMessageMediator} */
  public static MdlSupportSendMessageMediator newInstance(
      MdlRodeoLaunchDelegate launchDelegate, Object viewLayer, Object controller,
      RxSubscriptionManager subscriptionManager,
      AnalyticsEventTracker analyticsEventTracker) {
    // The view and controller arrive as Object and are cast to their page types here, so wrong
    // types fail with ClassCastException at call time.
    return new MdlSupportSendMessageMediator(launchDelegate, (MdlSupportSendMessageView) viewLayer, (MdlSupportSendMessageController) controller, subscriptionManager, analyticsEventTracker);
  }
}

/*
 * Builds MdlCallSupportMediator from seven providers, stored in constructor order. get asks each
 * provider for a value on every call, and create only forwards to the constructor. newInstance
 * takes ready values instead. Its view and controller arrive typed as Object and are cast back, so
 * a wrong type fails with ClassCastException at call time.
 */
package com.raldafen.mdlcore.activity.callsupport;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlCallSupportMediator_Factory implements Factory<MdlCallSupportMediator> {
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlCallSupportView> pViewLayerProvider;

  private final Provider<MdlCallSupportController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  /**
   * Supplies the dialog title. It shares the String type with the message provider, so only
   * argument position keeps the two apart.
   */
  private final Provider<String> pTitleProvider;

  /**
   * Supplies the dialog message; passing it in the title's place compiles but swaps the two texts
   * on screen.
   */
  private final Provider<String> pMessageProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public MdlCallSupportMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlCallSupportView> pViewLayerProvider,
      Provider<MdlCallSupportController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<String> pTitleProvider,
      Provider<String> pMessageProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pTitleProvider = pTitleProvider;
    this.pMessageProvider = pMessageProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  @Override
  public MdlCallSupportMediator get() {
    // Argument order must match the mediator constructor exactly, title before message. A new
    // view, controller and string values are drawn for each mediator built.
    return new MdlCallSupportMediator(
        pLaunchDelegateProvider.get(),
        pViewLayerProvider.get(),
        pControllerProvider.get(),
        pSubscriptionManagerProvider.get(),
        pTitleProvider.get(),
        pMessageProvider.get(),
        pAnalyticsEventTrackerProvider.get());
  }

  public static MdlCallSupportMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlCallSupportView> pViewLayerProvider,
      Provider<MdlCallSupportController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<String> pTitleProvider,
      Provider<String> pMessageProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new MdlCallSupportMediator_Factory(
        pLaunchDelegateProvider,
        pViewLayerProvider,
        pControllerProvider,
        pSubscriptionManagerProvider,
        pTitleProvider,
        pMessageProvider,
        pAnalyticsEventTrackerProvider);
  }

  /**
   * Proxies {@link MdlCallSupportMediator#MdlCallSupportMediator(MdlRodeoLaunchDelegate,
   * MdlCallSupportView, MdlCallSupportController, RxSubscriptionManager, String, String,
   * AnalyticsEventTracker)}.
   */
  public static MdlCallSupportMediator newInstance(
      MdlRodeoLaunchDelegate launchDelegate,
      Object viewLayer,
      Object controller,
      RxSubscriptionManager subscriptionManager,
      String supportTitle,
      String supportMessage,
      AnalyticsEventTracker analyticsEventTracker) {
    // Values pass straight through; null title or message are accepted and later shown as empty
    // text.
    return new MdlCallSupportMediator(
        launchDelegate,
        (MdlCallSupportView) viewLayer,
        (MdlCallSupportController) controller,
        subscriptionManager,
        supportTitle,
        supportMessage,
        analyticsEventTracker);
  }
}

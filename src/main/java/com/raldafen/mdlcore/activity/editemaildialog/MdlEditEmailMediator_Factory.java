/*
 * Builds edit-email mediators from six providers: launch delegate, view, controller, subscription
 * manager, analytics tracker and user ID. create() only stores the providers. get() draws one
 * value from each provider in constructor order and builds a new mediator. newInstance() takes the
 * values directly instead of through providers.
 */
package com.raldafen.mdlcore.activity.editemaildialog;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlEditEmailMediator_Factory implements Factory<MdlEditEmailMediator> {
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlEditEmailView> pViewLayerProvider;

  private final Provider<MdlEditEmailController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  /**
   * A boxed ID provider feeding the constructor's int parameter, so a null from this provider
   * throws NullPointerException during unboxing in get().
   */
  private final Provider<Integer> mUserIdProvider;

  public MdlEditEmailMediator_Factory(Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider, Provider<MdlEditEmailView> pViewLayerProvider, Provider<MdlEditEmailController> pControllerProvider, Provider<RxSubscriptionManager> pSubscriptionManagerProvider, Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider, Provider<Integer> mUserIdProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
    this.mUserIdProvider = mUserIdProvider;
  }

  @Override
  public MdlEditEmailMediator get() {
    // Each provider is queried once per call in the listed order and nothing is cached. Repeated
    // calls therefore give independent mediators unless a provider itself hands back a shared
    // object.
    return new MdlEditEmailMediator(
        pLaunchDelegateProvider.get(),
        pViewLayerProvider.get(),
        pControllerProvider.get(),
        pSubscriptionManagerProvider.get(),
        pAnalyticsEventTrackerProvider.get(),
        mUserIdProvider.get());
  }

  /**
   * Stores the providers without calling any of them; values are only drawn when get() runs.
   */
  public static MdlEditEmailMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlEditEmailView> pViewLayerProvider,
      Provider<MdlEditEmailController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
      Provider<Integer> mUserIdProvider) {
    return new MdlEditEmailMediator_Factory(
        pLaunchDelegateProvider,
        pViewLayerProvider,
        pControllerProvider,
        pSubscriptionManagerProvider,
        pAnalyticsEventTrackerProvider,
        mUserIdProvider);
  }

  /**
   * Proxies {@link MdlEditEmailMediator#MdlEditEmailMediator(MdlRodeoLaunchDelegate,
   * MdlEditEmailView, MdlEditEmailController, RxSubscriptionManager, AnalyticsEventTracker,
   * int)}.
   */
  public static MdlEditEmailMediator newInstance(
      MdlRodeoLaunchDelegate pLaunchDelegate,
      MdlEditEmailView pViewLayer,
      MdlEditEmailController pController,
      RxSubscriptionManager pSubscriptionManager,
      AnalyticsEventTracker pAnalyticsEventTracker,
      int mUserId) {
    // Takes the ID as a plain int, so the unboxing step that can fail in get() does not occur
    // here.
    return new MdlEditEmailMediator(
        pLaunchDelegate,
        pViewLayer,
        pController,
        pSubscriptionManager,
        pAnalyticsEventTracker,
        mUserId);
  }
}

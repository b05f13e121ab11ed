package com.raldafen.mdlcore.activity.accountactivationmodal;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Assembles the mediator from six providers. Each get() calls every provider once and keeps
 * nothing, so repeated calls give separate mediators.
 */
public final class MdlAccountActivationModalMediator_Factory
    implements Factory<MdlAccountActivationModalMediator> {
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlAccountActivationModalView> pViewLayerProvider;

  private final Provider<MdlAccountActivationModalController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  private final Provider<Integer> mUserIdProvider;

  public MdlAccountActivationModalMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlAccountActivationModalView> pViewLayerProvider,
      Provider<MdlAccountActivationModalController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
      Provider<Integer> mUserIdProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
    this.mUserIdProvider = mUserIdProvider;
  }

  /**
   * Providers are read in constructor parameter order: launch delegate, view, controller,
   * subscription manager, tracker, then user id.
   */
  @Override
  public MdlAccountActivationModalMediator get() {
    return new MdlAccountActivationModalMediator(
        pLaunchDelegateProvider.get(),
        pViewLayerProvider.get(),
        pControllerProvider.get(),
        pSubscriptionManagerProvider.get(),
        pAnalyticsEventTrackerProvider.get(),
        mUserIdProvider.get());
  }

  public static MdlAccountActivationModalMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlAccountActivationModalView> pViewLayerProvider,
      Provider<MdlAccountActivationModalController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
      Provider<Integer> mUserIdProvider) {
    return new MdlAccountActivationModalMediator_Factory(
        pLaunchDelegateProvider,
        pViewLayerProvider,
        pControllerProvider,
        pSubscriptionManagerProvider,
        pAnalyticsEventTrackerProvider,
        mUserIdProvider);
  }

  /**
   * The user id is a primitive int on this path, so it cannot be null here, unlike the
   * Provider<Integer> used by get().
   */
  public static MdlAccountActivationModalMediator newInstance(
      MdlRodeoLaunchDelegate pLaunchDelegate,
      MdlAccountActivationModalView pViewLayer,
      MdlAccountActivationModalController pController,
      RxSubscriptionManager pSubscriptionManager,
      AnalyticsEventTracker pAnalyticsEventTracker,
      int mUserId) {
    return new MdlAccountActivationModalMediator(
        pLaunchDelegate,
        pViewLayer,
        pController,
        pSubscriptionManager,
        pAnalyticsEventTracker,
        mUserId);
  }
}

/*
 * Supplies MdlSignInMediator instances from eight providers covering the launch delegate, view,
 * controller, subscription manager, connectivity helper, default username, analytics tracker and
 * app version. get asks each provider once per call and passes the results to the constructor in a
 * fixed order. create wraps the providers, and newInstance takes the built values directly, with
 * the app version as a primitive int.
 */
package com.raldafen.mdlcore.activity.signin;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.ConnectivityHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlSignInMediator_Factory implements Factory<MdlSignInMediator> {
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlSignInView> pViewLayerProvider;

  private final Provider<MdlSignInController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<ConnectivityHelper> mConnectivityHelperProvider;

  /**
   * Plain String provider with no qualifier; the component instead feeds the mediator the module's
   * username derived from the launch intent.
   */
  private final Provider<String> pDefaultUsernameProvider;

  private final Provider<AnalyticsEventTracker> mAnalyticsEventTrackerProvider;

  /**
   * Boxed Integer provider; the value is unboxed when passed to the constructor, so a null from
   * this provider would throw NullPointerException.
   */
  private final Provider<Integer> mAppVersionProvider;

  public MdlSignInMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlSignInView> pViewLayerProvider,
      Provider<MdlSignInController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<ConnectivityHelper> mConnectivityHelperProvider,
      Provider<String> pDefaultUsernameProvider,
      Provider<AnalyticsEventTracker> mAnalyticsEventTrackerProvider,
      Provider<Integer> mAppVersionProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.mConnectivityHelperProvider = mConnectivityHelperProvider;
    this.pDefaultUsernameProvider = pDefaultUsernameProvider;
    this.mAnalyticsEventTrackerProvider = mAnalyticsEventTrackerProvider;
    this.mAppVersionProvider = mAppVersionProvider;
  }

  /**
   * The order of get calls here is the constructor's parameter order, so adding or reordering a
   * dependency means changing the fields, create, newInstance and this call together.
   */
  @Override
  public MdlSignInMediator get() {
    return new MdlSignInMediator(
        pLaunchDelegateProvider.get(),
        pViewLayerProvider.get(),
        pControllerProvider.get(),
        pSubscriptionManagerProvider.get(),
        mConnectivityHelperProvider.get(),
        pDefaultUsernameProvider.get(),
        mAnalyticsEventTrackerProvider.get(),
        mAppVersionProvider.get());
  }

  public static MdlSignInMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlSignInView> pViewLayerProvider,
      Provider<MdlSignInController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<ConnectivityHelper> mConnectivityHelperProvider,
      Provider<String> pDefaultUsernameProvider,
      Provider<AnalyticsEventTracker> mAnalyticsEventTrackerProvider,
      Provider<Integer> mAppVersionProvider) {
    return new MdlSignInMediator_Factory(
        pLaunchDelegateProvider,
        pViewLayerProvider,
        pControllerProvider,
        pSubscriptionManagerProvider,
        mConnectivityHelperProvider,
        pDefaultUsernameProvider,
        mAnalyticsEventTrackerProvider,
        mAppVersionProvider);
  }

  /**
   * Same argument order as get, but the version arrives already as an int, so no unboxing happens
   * on this path.
   */
  public static MdlSignInMediator newInstance(
      MdlRodeoLaunchDelegate pLaunchDelegate,
      MdlSignInView pViewLayer,
      MdlSignInController pController,
      RxSubscriptionManager pSubscriptionManager,
      ConnectivityHelper connectivityHelper,
      String pDefaultUsername,
      AnalyticsEventTracker mAnalyticsEventTracker,
      int appVersion) {
    return new MdlSignInMediator(
        pLaunchDelegate,
        pViewLayer,
        pController,
        pSubscriptionManager,
        connectivityHelper,
        pDefaultUsername,
        mAnalyticsEventTracker,
        appVersion);
  }
}

/*
 * Builds MdlMyAccountMediator objects from six dependencies: launch delegate, view, controller,
 * subscription manager, permissioned action delegate and analytics tracker. It holds one provider
 * for each dependency. get() queries all six in that fixed order and passes the results to the
 * constructor, while newInstance takes ready values. create is a static shortcut to the
 * constructor.
 */
package com.raldafen.mdlcore.page.myaccount;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlMyAccountMediator_Factory implements Factory<MdlMyAccountMediator> {
  private final Provider<MdlRodeoLaunchDelegate> launchDelegateProvider;

  /**
   * Supplies the view layer, which is handed to the mediator as its second argument.
   */
  private final Provider<MdlMyAccountView> viewLayerProvider;

  private final Provider<MdlMyAccountController> controllerProvider;

  private final Provider<RxSubscriptionManager> subscriptionManagerProvider;

  private final Provider<RodeoPermissionedActionDelegate> permissionedActionDelegateProvider;

  /**
   * Queried last in get().
   */
  private final Provider<AnalyticsEventTracker> analyticsEventTrackerProvider;

  /**
   * Stores the providers only, and none is called until get().
   */
  public MdlMyAccountMediator_Factory(Provider<MdlRodeoLaunchDelegate> launchDelegateProvider,
      Provider<MdlMyAccountView> viewLayerProvider,
      Provider<MdlMyAccountController> controllerProvider,
      Provider<RxSubscriptionManager> subscriptionManagerProvider,
      Provider<RodeoPermissionedActionDelegate> permissionedActionDelegateProvider,
      Provider<AnalyticsEventTracker> analyticsEventTrackerProvider) {
    this.launchDelegateProvider = launchDelegateProvider;
    this.viewLayerProvider = viewLayerProvider;
    this.controllerProvider = controllerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.permissionedActionDelegateProvider = permissionedActionDelegateProvider;
    this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
  }

  @Override
  public MdlMyAccountMediator get() {
    // Queries every provider on each call, so a new mediator is produced every time. Each
    // dependency it receives is new or shared according to how its provider behaves.
    return new MdlMyAccountMediator(launchDelegateProvider.get(), viewLayerProvider.get(), controllerProvider.get(), subscriptionManagerProvider.get(), permissionedActionDelegateProvider.get(), analyticsEventTrackerProvider.get());
  }

  public static MdlMyAccountMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> launchDelegateProvider,
      Provider<MdlMyAccountView> viewLayerProvider,
      Provider<MdlMyAccountController> controllerProvider,
      Provider<RxSubscriptionManager> subscriptionManagerProvider,
      Provider<RodeoPermissionedActionDelegate> permissionedActionDelegateProvider,
      Provider<AnalyticsEventTracker> analyticsEventTrackerProvider) {
    // Forwards the arguments in the same order as the constructor's parameters.
    return new MdlMyAccountMediator_Factory(launchDelegateProvider, viewLayerProvider, controllerProvider, subscriptionManagerProvider, permissionedActionDelegateProvider, analyticsEventTrackerProvider);
  }

  public static MdlMyAccountMediator newInstance(
      MdlRodeoLaunchDelegate launchDelegate, MdlMyAccountView viewLayer,
      MdlMyAccountController controller, RxSubscriptionManager subscriptionManager,
      RodeoPermissionedActionDelegate permissionedActionDelegate,
      AnalyticsEventTracker analyticsEventTracker) {
    // Bypasses the providers, and the caller supplies the six dependencies in constructor order.
    return new MdlMyAccountMediator(launchDelegate, viewLayer, controller, subscriptionManager, permissionedActionDelegate, analyticsEventTracker);
  }
}

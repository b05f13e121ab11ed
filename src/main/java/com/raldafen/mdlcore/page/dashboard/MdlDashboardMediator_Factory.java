/*
 * Supplies MdlDashboardMediator instances through Dagger's Factory interface, using seven
 * providers, one for each constructor argument. The constructor and create only store the
 * providers and call none of them. Each call to get asks every provider for a value, in
 * constructor order, and passes the results to a new mediator. Whether those arguments are shared
 * or fresh therefore depends entirely on the providers handed in. newInstance skips providers and
 * takes values that are already resolved.
 */
package com.raldafen.mdlcore.page.dashboard;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.CalendarEventHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlDashboardMediator_Factory
    implements Factory<MdlDashboardMediator> {
  /**
   * Each provider field is set once in the constructor and read only in get. None is checked for
   * null here, so a null provider fails only when get first calls it.
   */
  private final Provider<MdlDashboardLaunchDelegate> launchDelegateProvider;

  private final Provider<MdlDashboardView> viewLayerProvider;

  private final Provider<MdlDashboardController> controllerProvider;

  private final Provider<RxSubscriptionManager> subscriptionManagerProvider;

  private final Provider<RodeoPermissionedActionDelegate> permissionedActionDelegateProvider;

  private final Provider<AnalyticsEventTracker> analyticsEventTrackerProvider;

  /**
   * The m prefix in this parameter name is kept exactly as the mediator constructor's argument
   * name.
   */
  private final Provider<CalendarEventHandler> mCalendarEventHandlerProvider;

  public MdlDashboardMediator_Factory(
      Provider<MdlDashboardLaunchDelegate> launchDelegateProvider,
      Provider<MdlDashboardView> viewLayerProvider,
      Provider<MdlDashboardController> controllerProvider,
      Provider<RxSubscriptionManager> subscriptionManagerProvider,
      Provider<RodeoPermissionedActionDelegate> permissionedActionDelegateProvider,
      Provider<AnalyticsEventTracker> analyticsEventTrackerProvider,
      Provider<CalendarEventHandler> mCalendarEventHandlerProvider) {
    this.launchDelegateProvider = launchDelegateProvider;
    this.viewLayerProvider = viewLayerProvider;
    this.controllerProvider = controllerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.permissionedActionDelegateProvider = permissionedActionDelegateProvider;
    this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
    this.mCalendarEventHandlerProvider = mCalendarEventHandlerProvider;
  }

  @Override
  public MdlDashboardMediator get() {
    // Calls every provider again on each invocation and returns a new mediator each time. This
    // factory keeps no instance between calls.
    return new MdlDashboardMediator(launchDelegateProvider.get(), viewLayerProvider.get(), controllerProvider.get(), subscriptionManagerProvider.get(), permissionedActionDelegateProvider.get(), analyticsEventTrackerProvider.get(), mCalendarEventHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking its parameters in the same order.
   */
  public static MdlDashboardMediator_Factory create(
      Provider<MdlDashboardLaunchDelegate> launchDelegateProvider,
      Provider<MdlDashboardView> viewLayerProvider,
      Provider<MdlDashboardController> controllerProvider,
      Provider<RxSubscriptionManager> subscriptionManagerProvider,
      Provider<RodeoPermissionedActionDelegate> permissionedActionDelegateProvider,
      Provider<AnalyticsEventTracker> analyticsEventTrackerProvider,
      Provider<CalendarEventHandler> mCalendarEventHandlerProvider) {
    return new MdlDashboardMediator_Factory(launchDelegateProvider, viewLayerProvider, controllerProvider, subscriptionManagerProvider, permissionedActionDelegateProvider, analyticsEventTrackerProvider, mCalendarEventHandlerProvider);
  }

  /**
   * Builds a mediator straight from resolved values, for callers that hold the dependencies
   * themselves rather than providers.
   */
  public static MdlDashboardMediator newInstance(MdlDashboardLaunchDelegate launchDelegate,
      MdlDashboardView viewLayer, MdlDashboardController controller,
      RxSubscriptionManager subscriptionManager,
      RodeoPermissionedActionDelegate permissionedActionDelegate,
      AnalyticsEventTracker analyticsEventTracker, CalendarEventHandler mCalendarEventHandler) {
    return new MdlDashboardMediator(launchDelegate, viewLayer, controller, subscriptionManager, permissionedActionDelegate, analyticsEventTracker, mCalendarEventHandler);
  }
}

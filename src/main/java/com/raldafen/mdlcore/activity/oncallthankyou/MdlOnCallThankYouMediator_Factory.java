/*
 * Builds a mediator from eight providers. get() reads each provider once, except the analytics
 * tracker, which it reads twice to fill both tracker parameters of the nine-argument constructor.
 * Whether those two trackers are the same object depends only on that provider. newInstance takes
 * the nine values directly, so a caller that already holds them can skip providers altogether. The
 * constructor and create only store the providers, so nothing is resolved until get() is called.
 */
package com.raldafen.mdlcore.activity.oncallthankyou;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.CalendarEventHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlOnCallThankYouMediator_Factory implements Factory<MdlOnCallThankYouMediator> {
  private final Provider<MdlRodeoLaunchDelegate> launchDelegateProvider;

  private final Provider<MdlOnCallThankYouView> viewLayerProvider;

  private final Provider<MdlOnCallThankYouController> controllerProvider;

  private final Provider<RxSubscriptionManager> subscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> analyticsEventTrackerProvider;

  /**
   * Supplies the boxed appointment id, which newInstance receives as an int.
   */
  private final Provider<Integer> appointmentIdProvider;

  private final Provider<CalendarEventHandler> mCalendarEventHandlerProvider;

  private final Provider<RodeoPermissionedActionDelegate> permissionedActionDelegateProvider;

  /**
   * Only stores the providers. Nothing is fetched until get() is called.
   */
  public MdlOnCallThankYouMediator_Factory(Provider<MdlRodeoLaunchDelegate> launchDelegateProvider, Provider<MdlOnCallThankYouView> viewLayerProvider, Provider<MdlOnCallThankYouController> controllerProvider, Provider<RxSubscriptionManager> subscriptionManagerProvider, Provider<AnalyticsEventTracker> analyticsEventTrackerProvider, Provider<Integer> appointmentIdProvider, Provider<CalendarEventHandler> mCalendarEventHandlerProvider, Provider<RodeoPermissionedActionDelegate> permissionedActionDelegateProvider) {
    this.launchDelegateProvider = launchDelegateProvider;
    this.viewLayerProvider = viewLayerProvider;
    this.controllerProvider = controllerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
    this.appointmentIdProvider = appointmentIdProvider;
    this.mCalendarEventHandlerProvider = mCalendarEventHandlerProvider;
    this.permissionedActionDelegateProvider = permissionedActionDelegateProvider;
  }

  @Override
  public MdlOnCallThankYouMediator get() {
    // Providers are queried in argument order, one get() each, apart from
    // analyticsEventTrackerProvider, which is queried for the fifth and ninth positions.
    return new MdlOnCallThankYouMediator(launchDelegateProvider.get(), viewLayerProvider.get(), controllerProvider.get(), subscriptionManagerProvider.get(), analyticsEventTrackerProvider.get(), appointmentIdProvider.get(), mCalendarEventHandlerProvider.get(), permissionedActionDelegateProvider.get(), analyticsEventTrackerProvider.get());
  }

  /**
   * Same as the constructor; this is a static entry point for building the factory.
   */
  public static MdlOnCallThankYouMediator_Factory create(Provider<MdlRodeoLaunchDelegate> launchDelegateProvider, Provider<MdlOnCallThankYouView> viewLayerProvider, Provider<MdlOnCallThankYouController> controllerProvider, Provider<RxSubscriptionManager> subscriptionManagerProvider, Provider<AnalyticsEventTracker> analyticsEventTrackerProvider, Provider<Integer> appointmentIdProvider, Provider<CalendarEventHandler> mCalendarEventHandlerProvider, Provider<RodeoPermissionedActionDelegate> permissionedActionDelegateProvider) {
    return new MdlOnCallThankYouMediator_Factory(launchDelegateProvider, viewLayerProvider, controllerProvider, subscriptionManagerProvider, analyticsEventTrackerProvider, appointmentIdProvider, mCalendarEventHandlerProvider, permissionedActionDelegateProvider);
  }

  /**
   * Both tracker parameters are passed through separately, so a caller may supply two different
   * trackers.
   */
  public static MdlOnCallThankYouMediator newInstance(MdlRodeoLaunchDelegate launchDelegate, MdlOnCallThankYouView viewLayer, MdlOnCallThankYouController controller, RxSubscriptionManager subscriptionManager, AnalyticsEventTracker analyticsEventTracker, int appointmentId, CalendarEventHandler calendarEventHandler, RodeoPermissionedActionDelegate permissionedActionDelegate, AnalyticsEventTracker analyticsEventTracker2) {
    return new MdlOnCallThankYouMediator(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker, appointmentId, calendarEventHandler, permissionedActionDelegate, analyticsEventTracker2);
  }
}

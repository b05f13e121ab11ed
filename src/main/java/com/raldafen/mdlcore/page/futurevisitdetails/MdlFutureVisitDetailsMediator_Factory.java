/*
 * Builds MdlFutureVisitDetailsMediator instances from eight providers: launch delegate, view,
 * controller, Rx subscription manager, analytics tracker, appointment, calendar event handler and
 * permissioned-action delegate. The providers are stored at construction and not read until get(),
 * which pulls all eight and builds a new mediator. newInstance takes the same eight values already
 * resolved, in the same order.
 */
package com.raldafen.mdlcore.page.futurevisitdetails;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.CalendarEventHandler;
import com.raldafen.models.model.MdlPatientUpcomingAppointment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlFutureVisitDetailsMediator_Factory implements Factory<MdlFutureVisitDetailsMediator> {
  /**
   * Any sharing of the launch delegate between mediators comes from this provider; get() itself
   * caches nothing.
   */
  private final Provider<MdlRodeoLaunchDelegate> launchDelegateProvider;

  private final Provider<MdlFutureVisitDetailsView> viewLayerProvider;

  private final Provider<MdlFutureVisitDetailsController> controllerProvider;

  private final Provider<RxSubscriptionManager> subscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> analyticsEventTrackerProvider;

  /**
   * Resolved here separately from any appointment the view provider uses internally, so the two
   * are only the same object if this provider returns it.
   */
  private final Provider<MdlPatientUpcomingAppointment> appointmentProvider;

  private final Provider<CalendarEventHandler> mCalendarEventHandlerProvider;

  private final Provider<RodeoPermissionedActionDelegate> permissionedActionDelegateProvider;

  public MdlFutureVisitDetailsMediator_Factory(Provider<MdlRodeoLaunchDelegate> launchDelegateProvider,
      Provider<MdlFutureVisitDetailsView> viewLayerProvider,
      Provider<MdlFutureVisitDetailsController> controllerProvider,
      Provider<RxSubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsEventTracker> analyticsEventTrackerProvider,
      Provider<MdlPatientUpcomingAppointment> appointmentProvider,
      Provider<CalendarEventHandler> mCalendarEventHandlerProvider,
      Provider<RodeoPermissionedActionDelegate> permissionedActionDelegateProvider) {
    // Only stores the providers without calling them, so creating this factory builds no
    // dependency.
    this.launchDelegateProvider = launchDelegateProvider;
    this.viewLayerProvider = viewLayerProvider;
    this.controllerProvider = controllerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
    this.appointmentProvider = appointmentProvider;
    this.mCalendarEventHandlerProvider = mCalendarEventHandlerProvider;
    this.permissionedActionDelegateProvider = permissionedActionDelegateProvider;
  }

  @Override
  public MdlFutureVisitDetailsMediator get() {
    // Java evaluates the arguments left to right, so the providers run in parameter order, once
    // each per call; an exception from any provider ends the call before a mediator exists.
    return new MdlFutureVisitDetailsMediator(launchDelegateProvider.get(), viewLayerProvider.get(), controllerProvider.get(), subscriptionManagerProvider.get(), analyticsEventTrackerProvider.get(), appointmentProvider.get(), mCalendarEventHandlerProvider.get(), permissionedActionDelegateProvider.get());
  }

  public static MdlFutureVisitDetailsMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> launchDelegateProvider,
      Provider<MdlFutureVisitDetailsView> viewLayerProvider,
      Provider<MdlFutureVisitDetailsController> controllerProvider,
      Provider<RxSubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsEventTracker> analyticsEventTrackerProvider,
      Provider<MdlPatientUpcomingAppointment> appointmentProvider,
      Provider<CalendarEventHandler> mCalendarEventHandlerProvider,
      Provider<RodeoPermissionedActionDelegate> permissionedActionDelegateProvider) {
    return new MdlFutureVisitDetailsMediator_Factory(launchDelegateProvider, viewLayerProvider, controllerProvider, subscriptionManagerProvider, analyticsEventTrackerProvider, appointmentProvider, mCalendarEventHandlerProvider, permissionedActionDelegateProvider);
  }

  public static MdlFutureVisitDetailsMediator newInstance(MdlRodeoLaunchDelegate launchDelegate,
      MdlFutureVisitDetailsView viewLayer, MdlFutureVisitDetailsController controller,
      RxSubscriptionManager subscriptionManager, AnalyticsEventTracker analyticsEventTracker,
      MdlPatientUpcomingAppointment appointment, CalendarEventHandler mCalendarEventHandler,
      RodeoPermissionedActionDelegate permissionedActionDelegate) {
    // Passes every argument straight to the constructor in the same order, for callers that
    // already hold all eight dependencies.
    return new MdlFutureVisitDetailsMediator(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker, appointment, mCalendarEventHandler, permissionedActionDelegate);
  }
}

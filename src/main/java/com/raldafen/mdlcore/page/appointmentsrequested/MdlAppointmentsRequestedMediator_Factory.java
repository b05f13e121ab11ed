/*
 * Assembles MdlAppointmentsRequestedMediator objects for Dagger from five providers: launch
 * delegate, view, controller, subscription manager and analytics tracker. The factory keeps the
 * providers. Its get resolves all five and passes them to newInstance, which calls the mediator
 * constructor with them in that fixed order. create and newInstance let callers build the factory
 * or the mediator without the constructor.
 */
package com.raldafen.mdlcore.page.appointmentsrequested;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAppointmentsRequestedMediator_Factory implements Factory<MdlAppointmentsRequestedMediator> {
  /**
   * The five provider fields are final, so one factory always draws from the same sources.
   */
  private final Provider<MdlRodeoLaunchDelegate> launchDelegateProvider;

  private final Provider<MdlAppointmentsRequestedView> viewLayerProvider;

  private final Provider<MdlAppointmentsRequestedController> controllerProvider;

  private final Provider<RxSubscriptionManager> subscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> analyticsEventTrackerProvider;

  public MdlAppointmentsRequestedMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> launchDelegateProvider,
      Provider<MdlAppointmentsRequestedView> viewLayerProvider,
      Provider<MdlAppointmentsRequestedController> controllerProvider,
      Provider<RxSubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsEventTracker> analyticsEventTrackerProvider) {
    this.launchDelegateProvider = launchDelegateProvider;
    this.viewLayerProvider = viewLayerProvider;
    this.controllerProvider = controllerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
  }

  @Override
  public MdlAppointmentsRequestedMediator get() {
    // Providers are resolved left to right in argument order, so the launch delegate is requested
    // first and the tracker last. If any provider throws, the rest are not reached and no mediator
    // is built.
    return newInstance(launchDelegateProvider.get(), viewLayerProvider.get(), controllerProvider.get(), subscriptionManagerProvider.get(), analyticsEventTrackerProvider.get());
  }

  public static MdlAppointmentsRequestedMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> launchDelegateProvider,
      Provider<MdlAppointmentsRequestedView> viewLayerProvider,
      Provider<MdlAppointmentsRequestedController> controllerProvider,
      Provider<RxSubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsEventTracker> analyticsEventTrackerProvider) {
    return new MdlAppointmentsRequestedMediator_Factory(launchDelegateProvider, viewLayerProvider, controllerProvider, subscriptionManagerProvider, analyticsEventTrackerProvider);
  }

  /**
   * Lets code that already holds the five dependencies build a mediator without providers; the
   * component class calls the constructor directly instead.
   */
  public static MdlAppointmentsRequestedMediator newInstance(MdlRodeoLaunchDelegate launchDelegate,
      MdlAppointmentsRequestedView viewLayer, MdlAppointmentsRequestedController controller,
      RxSubscriptionManager subscriptionManager, AnalyticsEventTracker analyticsEventTracker) {
    return new MdlAppointmentsRequestedMediator(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);
  }
}

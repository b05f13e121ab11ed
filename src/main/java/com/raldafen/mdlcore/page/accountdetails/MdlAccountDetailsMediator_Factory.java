/*
 * Creates account details mediators for dependency injection from five providers: get() asks each
 * provider for a value in constructor order and builds a new mediator. create() wraps a set of
 * providers in a factory. newInstance() builds a mediator straight from ready values and accepts
 * the controller as an untyped Object.
 */
package com.raldafen.mdlcore.page.accountdetails;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAccountDetailsMediator_Factory
    implements Factory<MdlAccountDetailsMediator> {
  /**
   * Each provider is read on every get(), so caching depends on what each provider does; in the
   * component above, only the launch delegate is shared.
   */
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlAccountDetailsView> pViewLayerProvider;

  private final Provider<MdlAccountDetailsController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  public MdlAccountDetailsMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlAccountDetailsView> pViewLayerProvider,
      Provider<MdlAccountDetailsController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  @Override
  public MdlAccountDetailsMediator get() {
    // The arguments follow the constructor's parameter order, so the providers are invoked in the
    // order launch delegate, view, controller, subscription manager, tracker.
    return new MdlAccountDetailsMediator(
        pLaunchDelegateProvider.get(),
        pViewLayerProvider.get(),
        pControllerProvider.get(),
        pSubscriptionManagerProvider.get(),
        pAnalyticsEventTrackerProvider.get());
  }

  public static MdlAccountDetailsMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlAccountDetailsView> pViewLayerProvider,
      Provider<MdlAccountDetailsController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    // The providers are stored unchanged; nothing is resolved until get() is called.
    return new MdlAccountDetailsMediator_Factory(
        pLaunchDelegateProvider,
        pViewLayerProvider,
        pControllerProvider,
        pSubscriptionManagerProvider,
        pAnalyticsEventTrackerProvider);
  }

  /**
   * Proxies {@link MdlAccountDetailsMediator#MdlAccountDetailsMediator(MdlRodeoLaunchDelegate, MdlAccountDetailsView, MdlAccountDetailsController, RxSubscriptionManager, AnalyticsEventTracker)}.
   */
  public static MdlAccountDetailsMediator newInstance(
      MdlRodeoLaunchDelegate launchDelegate,
      MdlAccountDetailsView viewLayer,
      Object controller,
      RxSubscriptionManager subscriptionManager,
      AnalyticsEventTracker analyticsEventTracker) {
    // The controller is cast from Object here, so an argument of the wrong type fails with a
    // ClassCastException while the mediator is being created.
    return new MdlAccountDetailsMediator(
        launchDelegate,
        viewLayer,
        (MdlAccountDetailsController) controller,
        subscriptionManager,
        analyticsEventTracker);
  }
}

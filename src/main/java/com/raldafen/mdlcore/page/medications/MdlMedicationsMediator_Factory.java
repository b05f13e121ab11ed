/*
 * Builds MdlMedicationsMediator instances for Dagger: each of the five constructor arguments comes
 * from its own Provider, read again on every get call. create wraps the providers in a new
 * factory, and newInstance builds a mediator directly from ready values without any providers.
 */
package com.raldafen.mdlcore.page.medications;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlMedicationsMediator_Factory implements Factory<MdlMedicationsMediator> {
  /**
   * One provider per mediator constructor parameter, stored in the constructor's order; get reads
   * them in that same order.
   */
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlMedicationsView> pViewLayerProvider;

  private final Provider<MdlMedicationsController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  public MdlMedicationsMediator_Factory(Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlMedicationsView> pViewLayerProvider,
      Provider<MdlMedicationsController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  @Override
  public MdlMedicationsMediator get() {
    // Each call asks every provider for a value and returns a new mediator; whether those values
    // are shared between calls depends on the providers, not on this factory.
    return new MdlMedicationsMediator(pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pAnalyticsEventTrackerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same five providers in the same
   * order.
   */
  public static MdlMedicationsMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlMedicationsView> pViewLayerProvider,
      Provider<MdlMedicationsController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new MdlMedicationsMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pAnalyticsEventTrackerProvider);
  }

  public static MdlMedicationsMediator newInstance(MdlRodeoLaunchDelegate launchDelegate,
      Object viewLayer, Object controller,
      RxSubscriptionManager subscriptionManager, AnalyticsEventTracker analyticsEventTracker) {
    // The view and controller arrive as Object and are cast back here, so passing any other type
    // throws ClassCastException at this line.
    return new MdlMedicationsMediator(launchDelegate, (MdlMedicationsView) viewLayer, (MdlMedicationsController) controller, subscriptionManager, analyticsEventTracker);
  }
}

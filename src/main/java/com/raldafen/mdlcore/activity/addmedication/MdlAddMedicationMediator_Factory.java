/*
 * Supplies MdlAddMedicationMediator instances for Dagger from five providers, one per constructor
 * argument. get resolves each provider afresh and calls the constructor, so every call builds a
 * new mediator from whatever the providers return at that moment. create wraps the providers in a
 * new factory, and newInstance builds a mediator directly from ready instances.
 */
package com.raldafen.mdlcore.activity.addmedication;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAddMedicationMediator_Factory implements Factory<MdlAddMedicationMediator> {
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlAddMedicationView> pViewLayerProvider;

  private final Provider<MdlAddMedicationController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  public MdlAddMedicationMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlAddMedicationView> pViewLayerProvider,
      Provider<MdlAddMedicationController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  @Override
  public MdlAddMedicationMediator get() {
    // Providers are read in constructor argument order: launch delegate, view, controller,
    // subscription manager, analytics tracker.
    return new MdlAddMedicationMediator(pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pAnalyticsEventTrackerProvider.get());
  }

  public static MdlAddMedicationMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlAddMedicationView> pViewLayerProvider,
      Provider<MdlAddMedicationController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    // Each call returns a new factory; nothing is cached between calls.
    return new MdlAddMedicationMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pAnalyticsEventTrackerProvider);
  }

  /**
   * The controller arrives typed as Object and is cast to MdlAddMedicationController, so passing
   * any other type throws ClassCastException at this call.
   */
  public static MdlAddMedicationMediator newInstance(
      MdlRodeoLaunchDelegate pLaunchDelegate,
      MdlAddMedicationView pViewLayer,
      Object pController,
      RxSubscriptionManager pSubscriptionManager,
      AnalyticsEventTracker pAnalyticsEventTracker) {
    return new MdlAddMedicationMediator(pLaunchDelegate, pViewLayer, (MdlAddMedicationController) pController, pSubscriptionManager, pAnalyticsEventTracker);
  }
}

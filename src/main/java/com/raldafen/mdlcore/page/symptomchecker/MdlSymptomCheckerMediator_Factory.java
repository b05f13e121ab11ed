/*
 * Dagger factory for MdlSymptomCheckerMediator that keeps a provider for each of the five
 * constructor arguments. get() resolves all five and constructs a mediator, create only stores the
 * providers, and newInstance takes ready values and skips the providers entirely.
 */
package com.raldafen.mdlcore.page.symptomchecker;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlSymptomCheckerMediator_Factory implements Factory<MdlSymptomCheckerMediator> {
  /**
   * The providers are final and are set once in the constructor, in the same order in which get()
   * reads them.
   */
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlSymptomCheckerView> pViewLayerProvider;

  private final Provider<MdlSymptomCheckerController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  public MdlSymptomCheckerMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlSymptomCheckerView> pViewLayerProvider,
      Provider<MdlSymptomCheckerController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  @Override
  public MdlSymptomCheckerMediator get() {
    // Every provider is asked once per call, in constructor order, and the result is never cached,
    // so scoping depends only on what each provider returns.
    return new MdlSymptomCheckerMediator(
        pLaunchDelegateProvider.get(),
        pViewLayerProvider.get(),
        pControllerProvider.get(),
        pSubscriptionManagerProvider.get(),
        pAnalyticsEventTrackerProvider.get());
  }

  /**
   * No provider is called here; this only prepares a factory to be used later.
   */
  public static MdlSymptomCheckerMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlSymptomCheckerView> pViewLayerProvider,
      Provider<MdlSymptomCheckerController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new MdlSymptomCheckerMediator_Factory(
        pLaunchDelegateProvider,
        pViewLayerProvider,
        pControllerProvider,
        pSubscriptionManagerProvider,
        pAnalyticsEventTrackerProvider);
  }

  /**
   * This bypasses the providers, so the caller owns every argument, including the choice of shared
   * or new instances.
   */
  public static MdlSymptomCheckerMediator newInstance(
      MdlRodeoLaunchDelegate pLaunchDelegate,
      MdlSymptomCheckerView pViewLayer,
      MdlSymptomCheckerController pController,
      RxSubscriptionManager pSubscriptionManager,
      AnalyticsEventTracker pAnalyticsEventTracker) {
    return new MdlSymptomCheckerMediator(
        pLaunchDelegate,
        pViewLayer,
        pController,
        pSubscriptionManager,
        pAnalyticsEventTracker);
  }
}

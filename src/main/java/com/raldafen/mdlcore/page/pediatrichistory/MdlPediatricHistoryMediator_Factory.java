/*
 * Creates pediatric history mediators from five providers, one for each constructor argument. get
 * pulls a new value from each provider on every call and passes them in constructor order, while
 * newInstance builds a mediator from ready objects. create is the static way to obtain the factory
 * itself.
 */
package com.raldafen.mdlcore.page.pediatrichistory;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlPediatricHistoryMediator_Factory implements Factory<MdlPediatricHistoryMediator> {
  /**
   * Each provider field is read on every get call, and no result is cached here.
   */
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlPediatricHistoryView> pViewLayerProvider;

  private final Provider<MdlPediatricHistoryController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  public MdlPediatricHistoryMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlPediatricHistoryView> pViewLayerProvider,
      Provider<MdlPediatricHistoryController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  @Override
  public MdlPediatricHistoryMediator get() {
    // The argument order must follow the mediator constructor; since all five types differ, a
    // swapped pair fails to compile.
    return new MdlPediatricHistoryMediator(pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pAnalyticsEventTrackerProvider.get());
  }

  /**
   * Returns a new factory on each call, storing the providers as given.
   */
  public static MdlPediatricHistoryMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlPediatricHistoryView> pViewLayerProvider,
      Provider<MdlPediatricHistoryController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new MdlPediatricHistoryMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pAnalyticsEventTrackerProvider);
  }

  /**
   * Skips the providers, for callers that already hold every dependency.
   */
  public static MdlPediatricHistoryMediator newInstance(
      MdlRodeoLaunchDelegate pLaunchDelegate, MdlPediatricHistoryView pViewLayer,
      MdlPediatricHistoryController pController, RxSubscriptionManager pSubscriptionManager,
      AnalyticsEventTracker pAnalyticsEventTracker) {
    return new MdlPediatricHistoryMediator(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pAnalyticsEventTracker);
  }
}

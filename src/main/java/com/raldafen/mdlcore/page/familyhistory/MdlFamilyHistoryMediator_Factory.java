/*
 * Supplies MdlFamilyHistoryMediator instances through Dagger's Factory interface from five
 * providers, one for each constructor argument. The constructor and create only store the
 * providers. Get calls all five in constructor order on every call and builds a new mediator, so
 * sharing is decided by the providers passed in. newInstance takes resolved values directly.
 * Inside DaggerMdlFamilyHistoryDependencyFactory_Component the mediator is built without this
 * class, so this factory serves callers that work with providers.
 */
package com.raldafen.mdlcore.page.familyhistory;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlFamilyHistoryMediator_Factory
    implements Factory<MdlFamilyHistoryMediator> {
  /**
   * Set once in the constructor and read only in get; a null provider fails there, not here.
   */
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlFamilyHistoryView> pViewLayerProvider;

  private final Provider<MdlFamilyHistoryController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  /**
   * The same tracker instance is passed to the mediator, which hands it to its base class and also
   * keeps it for its own tap and screen events.
   */
  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  public MdlFamilyHistoryMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlFamilyHistoryView> pViewLayerProvider,
      Provider<MdlFamilyHistoryController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  @Override
  public MdlFamilyHistoryMediator get() {
    // Builds a new mediator each call; the view and controller it receives are whatever their
    // providers return, which may be new objects every time.
    return new MdlFamilyHistoryMediator(pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pAnalyticsEventTrackerProvider.get());
  }

  public static MdlFamilyHistoryMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlFamilyHistoryView> pViewLayerProvider,
      Provider<MdlFamilyHistoryController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    // Static counterpart of the constructor with the same parameter order.
    return new MdlFamilyHistoryMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pAnalyticsEventTrackerProvider);
  }

  public static MdlFamilyHistoryMediator newInstance(MdlRodeoLaunchDelegate pLaunchDelegate,
      MdlFamilyHistoryView pViewLayer, MdlFamilyHistoryController pController,
      RxSubscriptionManager pSubscriptionManager, AnalyticsEventTracker pAnalyticsEventTracker) {
    // Builds a mediator from values the caller has already resolved, bypassing the providers.
    return new MdlFamilyHistoryMediator(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pAnalyticsEventTracker);
  }
}

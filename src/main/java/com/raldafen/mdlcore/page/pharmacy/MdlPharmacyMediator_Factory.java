/*
 * Injection factory for MdlPharmacyMediator. It holds one provider per constructor argument, and
 * get pulls one value from each provider and builds a new mediator. The static create builds the
 * factory from providers, and newInstance builds a mediator from values already in hand.
 */
package com.raldafen.mdlcore.page.pharmacy;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlPharmacyMediator_Factory implements Factory<MdlPharmacyMediator> {
  /**
   * The six providers match the mediator constructor's parameters one for one and in the same
   * order.
   */
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlPharmacyView> pViewLayerProvider;

  private final Provider<MdlPharmacyController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<RodeoPermissionedActionDelegate> pPermissionedActionDelegateProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  /**
   * The providers are stored without null checks, so a null provider only fails on the first get.
   */
  public MdlPharmacyMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlPharmacyView> pViewLayerProvider,
      Provider<MdlPharmacyController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<RodeoPermissionedActionDelegate> pPermissionedActionDelegateProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pPermissionedActionDelegateProvider = pPermissionedActionDelegateProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  @Override
  public MdlPharmacyMediator get() {
    // Nothing is cached here. Every call builds a new mediator and calls get on each provider
    // once, in constructor order, so any provider without its own caching hands over a fresh
    // object too.
    return new MdlPharmacyMediator(pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pPermissionedActionDelegateProvider.get(), pAnalyticsEventTrackerProvider.get());
  }

  /**
   * Only stores the providers, and none of them is queried until get is called.
   */
  public static MdlPharmacyMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlPharmacyView> pViewLayerProvider,
      Provider<MdlPharmacyController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<RodeoPermissionedActionDelegate> pPermissionedActionDelegateProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new MdlPharmacyMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pPermissionedActionDelegateProvider, pAnalyticsEventTrackerProvider);
  }

  /**
   * Builds a mediator from values already in hand, bypassing the providers and this factory's
   * state.
   */
  public static MdlPharmacyMediator newInstance(MdlRodeoLaunchDelegate pLaunchDelegate,
      MdlPharmacyView pViewLayer, MdlPharmacyController pController,
      RxSubscriptionManager pSubscriptionManager,
      RodeoPermissionedActionDelegate pPermissionedActionDelegate,
      AnalyticsEventTracker pAnalyticsEventTracker) {
    return new MdlPharmacyMediator(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pPermissionedActionDelegate, pAnalyticsEventTracker);
  }
}

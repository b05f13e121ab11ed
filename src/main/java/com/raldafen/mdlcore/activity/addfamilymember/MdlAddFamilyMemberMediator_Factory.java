/*
 * Builds the mediator for Dagger from six providers, one per constructor argument. Each get() call
 * asks every provider anew, so whether a dependency is shared or fresh is decided by its provider,
 * not here. create wraps a set of providers in a new factory, while newInstance builds a mediator
 * directly from values that are already resolved.
 */
package com.raldafen.mdlcore.activity.addfamilymember;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAddFamilyMemberMediator_Factory implements Factory<MdlAddFamilyMemberMediator> {
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlAddFamilyMemberView> pViewLayerProvider;

  private final Provider<MdlAddFamilyMemberController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  /**
   * Supplies the eligible member ID, which the mediator unboxes into an int; a null from this
   * provider throws NullPointerException in the mediator constructor.
   */
  private final Provider<Integer> pEligibleMemberIdProvider;

  public MdlAddFamilyMemberMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlAddFamilyMemberView> pViewLayerProvider,
      Provider<MdlAddFamilyMemberController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
      Provider<Integer> pEligibleMemberIdProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
    this.pEligibleMemberIdProvider = pEligibleMemberIdProvider;
  }

  @Override
  public MdlAddFamilyMemberMediator get() {
    // Arguments are passed by position as launch delegate, view, controller, subscription manager,
    // tracker and ID, so this order must match the mediator constructor.
    return new MdlAddFamilyMemberMediator(pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pAnalyticsEventTrackerProvider.get(), pEligibleMemberIdProvider.get());
  }

  public static MdlAddFamilyMemberMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlAddFamilyMemberView> pViewLayerProvider,
      Provider<MdlAddFamilyMemberController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider,
      Provider<Integer> pEligibleMemberIdProvider) {
    return new MdlAddFamilyMemberMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pAnalyticsEventTrackerProvider, pEligibleMemberIdProvider);
  }

  /**
   * The view and controller arrive as Object and are cast to their concrete types, so a wrong
   * object fails with ClassCastException here rather than being caught at compile time.
   */
  public static MdlAddFamilyMemberMediator newInstance(MdlRodeoLaunchDelegate pLaunchDelegate,
      Object pViewLayer, Object pController, RxSubscriptionManager pSubscriptionManager,
      AnalyticsEventTracker pAnalyticsEventTracker, Integer pEligibleMemberId) {
    return new MdlAddFamilyMemberMediator(pLaunchDelegate, (MdlAddFamilyMemberView) pViewLayer, (MdlAddFamilyMemberController) pController, pSubscriptionManager, pAnalyticsEventTracker, pEligibleMemberId);
  }
}

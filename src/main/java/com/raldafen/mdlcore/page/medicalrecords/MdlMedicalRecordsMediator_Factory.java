/*
 * Dagger factory that builds MdlMedicalRecordsMediator from six providers, one for each
 * constructor parameter. get() asks every provider for a value on each call and builds a new
 * mediator. create() wraps ready providers in a factory, and newInstance() calls the constructor
 * directly with values already in hand. All three paths pass the arguments in the constructor's
 * order.
 */
package com.raldafen.mdlcore.page.medicalrecords;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlMedicalRecordsMediator_Factory implements Factory<MdlMedicalRecordsMediator> {
  /**
   * Each provider field supplies the constructor argument of the same position.
   */
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlMedicalRecordsView> pViewLayerProvider;

  private final Provider<MdlMedicalRecordsController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<RodeoPermissionedActionDelegate> pPermissionedActionDelegateProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get().
   */
  public MdlMedicalRecordsMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlMedicalRecordsView> pViewLayerProvider,
      Provider<MdlMedicalRecordsController> pControllerProvider,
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

  /**
   * Builds a new mediator on each call. Whether a dependency is shared between calls depends on
   * what its provider returns.
   */
  @Override
  public MdlMedicalRecordsMediator get() {
    return new MdlMedicalRecordsMediator(
        pLaunchDelegateProvider.get(),
        pViewLayerProvider.get(),
        pControllerProvider.get(),
        pSubscriptionManagerProvider.get(),
        pPermissionedActionDelegateProvider.get(),
        pAnalyticsEventTrackerProvider.get());
  }

  /**
   * Static entry point that is the same as calling the constructor.
   */
  public static MdlMedicalRecordsMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlMedicalRecordsView> pViewLayerProvider,
      Provider<MdlMedicalRecordsController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<RodeoPermissionedActionDelegate> pPermissionedActionDelegateProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new MdlMedicalRecordsMediator_Factory(
        pLaunchDelegateProvider,
        pViewLayerProvider,
        pControllerProvider,
        pSubscriptionManagerProvider,
        pPermissionedActionDelegateProvider,
        pAnalyticsEventTrackerProvider);
  }

  /**
   * Builds a mediator from values already resolved, with no providers involved.
   */
  public static MdlMedicalRecordsMediator newInstance(
      MdlRodeoLaunchDelegate launchDelegate,
      MdlMedicalRecordsView viewLayer,
      MdlMedicalRecordsController controller,
      RxSubscriptionManager subscriptionManager,
      RodeoPermissionedActionDelegate permissionedActionDelegate,
      AnalyticsEventTracker analyticsEventTracker) {
    return new MdlMedicalRecordsMediator(
        launchDelegate,
        viewLayer,
        controller,
        subscriptionManager,
        permissionedActionDelegate,
        analyticsEventTracker);
  }
}

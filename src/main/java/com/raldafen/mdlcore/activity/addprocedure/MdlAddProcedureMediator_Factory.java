/*
 * Builds MdlAddProcedureMediator instances from five injected providers: launch delegate, view,
 * controller, subscription manager and analytics tracker. The providers are stored at construction
 * and read only when get() is called. Each call then pulls values from them in the constructor's
 * argument order and builds a new mediator. The static create and newInstance methods give the
 * same two paths without an instance: create wraps providers, and newInstance takes dependencies
 * that are already resolved.
 */
package com.raldafen.mdlcore.activity.addprocedure;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAddProcedureMediator_Factory implements Factory<MdlAddProcedureMediator> {
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlAddProcedureView> pViewLayerProvider;

  private final Provider<MdlAddProcedureController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public MdlAddProcedureMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlAddProcedureView> pViewLayerProvider,
      Provider<MdlAddProcedureController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  @Override
  public MdlAddProcedureMediator get() {
    // Each call builds a new mediator; whether its dependencies are shared with earlier mediators
    // depends on what each provider returns.
    return new MdlAddProcedureMediator(
        pLaunchDelegateProvider.get(),
        pViewLayerProvider.get(),
        pControllerProvider.get(),
        pSubscriptionManagerProvider.get(),
        pAnalyticsEventTrackerProvider.get());
  }

  public static MdlAddProcedureMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlAddProcedureView> pViewLayerProvider,
      Provider<MdlAddProcedureController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new MdlAddProcedureMediator_Factory(
        pLaunchDelegateProvider,
        pViewLayerProvider,
        pControllerProvider,
        pSubscriptionManagerProvider,
        pAnalyticsEventTrackerProvider);
  }

  /**
   * The controller arrives typed as Object and is cast, so passing anything other than an
   * MdlAddProcedureController throws ClassCastException here.
   */
  public static MdlAddProcedureMediator newInstance(
      MdlRodeoLaunchDelegate pLaunchDelegate,
      MdlAddProcedureView pViewLayer,
      Object pController,
      RxSubscriptionManager pSubscriptionManager,
      AnalyticsEventTracker pAnalyticsEventTracker) {
    return new MdlAddProcedureMediator(
        pLaunchDelegate, pViewLayer, (MdlAddProcedureController) pController, pSubscriptionManager, pAnalyticsEventTracker);
  }
}

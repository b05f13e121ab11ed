/*
 * Creates procedure mediators from five providers, one per constructor argument. The constructor
 * only stores the providers. Each get() asks all five for a value and passes them to newInstance,
 * in the same order as the mediator's constructor. Whether two mediators share a dependency
 * depends only on what each provider returns. newInstance lets callers skip the providers and pass
 * the values directly.
 */
package com.raldafen.mdlcore.page.procedures;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlProceduresMediator_Factory implements Factory<MdlProceduresMediator> {
  /**
   * Each provider is read on every get(), never at construction.
   */
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlProceduresView> pViewLayerProvider;

  private final Provider<MdlProceduresController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  public MdlProceduresMediator_Factory(Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlProceduresView> pViewLayerProvider,
      Provider<MdlProceduresController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    // Storing the providers requests nothing, so dependencies are resolved lazily at get().
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  @Override
  public MdlProceduresMediator get() {
    // Calls all five providers even for a single mediator. If the launch delegate provider is
    // DoubleCheck-wrapped, every mediator shares one delegate, while the others may differ per
    // call.
    return newInstance(pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pAnalyticsEventTrackerProvider.get());
  }

  public static MdlProceduresMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlProceduresView> pViewLayerProvider,
      Provider<MdlProceduresController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new MdlProceduresMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pAnalyticsEventTrackerProvider);
  }

  /**
   * The argument order must match the mediator constructor: launch delegate, view, controller,
   * subscription manager, tracker.
   */
  public static MdlProceduresMediator newInstance(MdlRodeoLaunchDelegate aLaunchDelegate,
      MdlProceduresView aViewLayer, MdlProceduresController aController,
      RxSubscriptionManager aSubscriptionManager, AnalyticsEventTracker aAnalyticsEventTracker) {
    return new MdlProceduresMediator(aLaunchDelegate, aViewLayer, aController, aSubscriptionManager, aAnalyticsEventTracker);
  }
}

/*
 * Builds MdlApiEnvironmentMediator instances for the injection graph. The constructor stores five
 * providers: the launch delegate, view, controller, subscription manager and analytics tracker.
 * get resolves all five on each call, in that order, and passes them to newInstance, whose
 * parameters follow the mediator constructor. create wraps the providers without resolving any of
 * them, so nothing is built until get is called.
 */
package com.raldafen.mdlcore.activity.apienvironment;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlApiEnvironmentMediator_Factory implements Factory<MdlApiEnvironmentMediator> {
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlApiEnvironmentView> pViewLayerProvider;

  private final Provider<MdlApiEnvironmentController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  public MdlApiEnvironmentMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlApiEnvironmentView> pViewLayerProvider,
      Provider<MdlApiEnvironmentController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  @Override
  public MdlApiEnvironmentMediator get() {
    // Every get call builds a new mediator. Whether the view, controller or other dependencies are
    // shared between calls depends only on how their providers are scoped.
    return newInstance(pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pAnalyticsEventTrackerProvider.get());
  }

  public static MdlApiEnvironmentMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlApiEnvironmentView> pViewLayerProvider,
      Provider<MdlApiEnvironmentController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new MdlApiEnvironmentMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pAnalyticsEventTrackerProvider);
  }

  public static MdlApiEnvironmentMediator newInstance(MdlRodeoLaunchDelegate pLaunchDelegate,
      MdlApiEnvironmentView pViewLayer, MdlApiEnvironmentController pController,
      RxSubscriptionManager pSubscriptionManager,
      AnalyticsEventTracker pAnalyticsEventTracker) {
    // Lets a caller that already holds all five dependencies build a mediator without going
    // through the providers.
    return new MdlApiEnvironmentMediator(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pAnalyticsEventTracker);
  }
}

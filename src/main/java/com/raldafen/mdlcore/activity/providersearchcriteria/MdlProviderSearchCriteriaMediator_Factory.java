/*
 * Dagger factory for MdlProviderSearchCriteriaMediator: it holds one provider per constructor
 * argument and, on every get, asks each provider in constructor order and builds a new mediator.
 * create and the constructor are equivalent ways to build the factory; newInstance constructs a
 * mediator straight from given values.
 */
package com.raldafen.mdlcore.activity.providersearchcriteria;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlProviderSearchCriteriaMediator_Factory implements Factory<MdlProviderSearchCriteriaMediator> {
  /**
   * The six providers are only stored; none is called until get, so the factory can be built
   * before its bindings can produce values.
   */
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlProviderSearchCriteriaView> pViewLayerProvider;

  private final Provider<MdlProviderSearchCriteriaController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<MdlFindProviderWizardPayload> pWizardPayloadProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  /**
   * Null providers are not checked here; a null one fails only when get calls it.
   */
  public MdlProviderSearchCriteriaMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlProviderSearchCriteriaView> pViewLayerProvider,
      Provider<MdlProviderSearchCriteriaController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<MdlFindProviderWizardPayload> pWizardPayloadProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pWizardPayloadProvider = pWizardPayloadProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  @Override
  public MdlProviderSearchCriteriaMediator get() {
    // No caching: two get calls yield two mediators, each built from whatever its providers return
    // at that moment, including a wizard payload freshly obtained from its provider.
    return new MdlProviderSearchCriteriaMediator(pLaunchDelegateProvider.get(), pViewLayerProvider.get(), pControllerProvider.get(), pSubscriptionManagerProvider.get(), pWizardPayloadProvider.get(), pAnalyticsEventTrackerProvider.get());
  }

  public static MdlProviderSearchCriteriaMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlProviderSearchCriteriaView> pViewLayerProvider,
      Provider<MdlProviderSearchCriteriaController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<MdlFindProviderWizardPayload> pWizardPayloadProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new MdlProviderSearchCriteriaMediator_Factory(pLaunchDelegateProvider, pViewLayerProvider, pControllerProvider, pSubscriptionManagerProvider, pWizardPayloadProvider, pAnalyticsEventTrackerProvider);
  }

  /**
   * The controller arrives as Object and is cast, so a value of another type throws
   * ClassCastException; the other arguments pass through as typed.
   */
  public static MdlProviderSearchCriteriaMediator newInstance(
      MdlRodeoLaunchDelegate launchDelegate, MdlProviderSearchCriteriaView viewLayer,
      Object controller, RxSubscriptionManager subscriptionManager,
      MdlFindProviderWizardPayload wizardPayload, AnalyticsEventTracker analyticsEventTracker) {
    return new MdlProviderSearchCriteriaMediator(launchDelegate, viewLayer, (MdlProviderSearchCriteriaController) controller, subscriptionManager, wizardPayload, analyticsEventTracker);
  }
}

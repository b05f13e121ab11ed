/*
 * Builds the provider profile mediator for dependency injection. It keeps one provider for each
 * constructor argument, and each get call reads every provider and passes the values to a new
 * mediator in constructor order. create only wraps the providers, while newInstance builds a
 * mediator directly from ready values.
 */
package com.raldafen.mdlcore.activity.providerprofile;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlProviderProfileMediator_Factory implements Factory<MdlProviderProfileMediator> {
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlProviderProfileView> pViewLayerProvider;

  private final Provider<MdlProviderProfileController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  /**
   * Supplies the constructor's named wizard payload argument; whatever this provider returns
   * becomes the payload the mediator seeds its reference with.
   */
  private final Provider<MdlFindProviderWizardPayload> pWizardPayloadProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  public MdlProviderProfileMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlProviderProfileView> pViewLayerProvider,
      Provider<MdlProviderProfileController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<MdlFindProviderWizardPayload> pWizardPayloadProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    // The providers are only stored here; none is asked for a value until get runs.
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pWizardPayloadProvider = pWizardPayloadProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  /**
   * Every call builds a new mediator and reads each provider again, and this class caches nothing.
   * Whether callers share one mediator is decided outside this factory.
   */
  @Override
  public MdlProviderProfileMediator get() {
    return new MdlProviderProfileMediator(
        pLaunchDelegateProvider.get(),
        pViewLayerProvider.get(),
        pControllerProvider.get(),
        pSubscriptionManagerProvider.get(),
        pWizardPayloadProvider.get(),
        pAnalyticsEventTrackerProvider.get());
  }

  /**
   * Same as the constructor. It lets callers build the factory without naming the constructor, and
   * it resolves nothing.
   */
  public static MdlProviderProfileMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlProviderProfileView> pViewLayerProvider,
      Provider<MdlProviderProfileController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<MdlFindProviderWizardPayload> pWizardPayloadProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new MdlProviderProfileMediator_Factory(
        pLaunchDelegateProvider,
        pViewLayerProvider,
        pControllerProvider,
        pSubscriptionManagerProvider,
        pWizardPayloadProvider,
        pAnalyticsEventTrackerProvider);
  }

  /**
   * Skips the providers and passes the given values straight to the constructor, in the same order
   * as get uses.
   */
  public static MdlProviderProfileMediator newInstance(
      MdlRodeoLaunchDelegate launchDelegate,
      MdlProviderProfileView viewLayer,
      MdlProviderProfileController controller,
      RxSubscriptionManager subscriptionManager,
      MdlFindProviderWizardPayload wizardPayload,
      AnalyticsEventTracker analyticsEventTracker) {
    return new MdlProviderProfileMediator(
        launchDelegate,
        viewLayer,
        controller,
        subscriptionManager,
        wizardPayload,
        analyticsEventTracker);
  }
}

/*
 * Builds MdlAddAllergyMediator for Dagger from seven providers, one for each constructor argument.
 * Each get call asks every provider for a fresh value and constructs a new mediator. The static
 * create and newInstance methods offer the same construction without going through an instance.
 */
package com.raldafen.mdlcore.activity.addallergy;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.models.model.MdlPatientAllergy;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class MdlAddAllergyMediator_Factory implements Factory<MdlAddAllergyMediator> {
  /**
   * One provider per mediator constructor parameter, held in the constructor's argument order.
   */
  private final Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider;

  private final Provider<MdlAddAllergyView> pViewLayerProvider;

  private final Provider<MdlAddAllergyController> pControllerProvider;

  private final Provider<RxSubscriptionManager> pSubscriptionManagerProvider;

  private final Provider<Integer> pPatientAllergyIdProvider;

  private final Provider<List<MdlPatientAllergy>> pPatientAllergiesProvider;

  private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public MdlAddAllergyMediator_Factory(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlAddAllergyView> pViewLayerProvider,
      Provider<MdlAddAllergyController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<Integer> pPatientAllergyIdProvider,
      Provider<List<MdlPatientAllergy>> pPatientAllergiesProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    this.pLaunchDelegateProvider = pLaunchDelegateProvider;
    this.pViewLayerProvider = pViewLayerProvider;
    this.pControllerProvider = pControllerProvider;
    this.pSubscriptionManagerProvider = pSubscriptionManagerProvider;
    this.pPatientAllergyIdProvider = pPatientAllergyIdProvider;
    this.pPatientAllergiesProvider = pPatientAllergiesProvider;
    this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
  }

  /**
   * The Integer from the id provider is unboxed to int here, so a null from that provider throws
   * NullPointerException.
   */
  @Override
  public MdlAddAllergyMediator get() {
    return new MdlAddAllergyMediator(
        pLaunchDelegateProvider.get(),
        pViewLayerProvider.get(),
        pControllerProvider.get(),
        pSubscriptionManagerProvider.get(),
        pPatientAllergyIdProvider.get(),
        pPatientAllergiesProvider.get(),
        pAnalyticsEventTrackerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; gives callers a static entry point.
   */
  public static MdlAddAllergyMediator_Factory create(
      Provider<MdlRodeoLaunchDelegate> pLaunchDelegateProvider,
      Provider<MdlAddAllergyView> pViewLayerProvider,
      Provider<MdlAddAllergyController> pControllerProvider,
      Provider<RxSubscriptionManager> pSubscriptionManagerProvider,
      Provider<Integer> pPatientAllergyIdProvider,
      Provider<List<MdlPatientAllergy>> pPatientAllergiesProvider,
      Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
    return new MdlAddAllergyMediator_Factory(
        pLaunchDelegateProvider,
        pViewLayerProvider,
        pControllerProvider,
        pSubscriptionManagerProvider,
        pPatientAllergyIdProvider,
        pPatientAllergiesProvider,
        pAnalyticsEventTrackerProvider);
  }

  /**
   * The controller arrives as Object and is cast, so passing anything other than an
   * MdlAddAllergyController throws ClassCastException.
   */
  public static MdlAddAllergyMediator newInstance(MdlRodeoLaunchDelegate pLaunchDelegate,
      MdlAddAllergyView pViewLayer, Object pController,
      RxSubscriptionManager pSubscriptionManager, int pPatientAllergyId,
      List<MdlPatientAllergy> pPatientAllergies, AnalyticsEventTracker pAnalyticsEventTracker) {
    return new MdlAddAllergyMediator(pLaunchDelegate, pViewLayer, (MdlAddAllergyController) pController, pSubscriptionManager, pPatientAllergyId, pPatientAllergies, pAnalyticsEventTracker);
  }
}

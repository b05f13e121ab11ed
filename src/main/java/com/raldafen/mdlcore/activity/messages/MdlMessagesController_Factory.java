/*
 * Provider-based factory for the messages controller. It keeps one provider per constructor
 * argument, and on each get it pulls a value from every provider and builds a new controller.
 * create wraps a set of providers into a factory for lazy graphs, while newInstance builds a
 * controller directly from values that already exist.
 */
package com.raldafen.mdlcore.activity.messages;

import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.behavioralhealthassessment.BehavioralHealthAssessmentCenter;
import com.raldafen.mdlcore.center.message.MessageCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.center.provider.ProviderCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlMessagesController_Factory implements Factory<MdlMessagesController> {
  /**
   * The providers are stored, not resolved, so every get asks them again.
   */
  private final Provider<MessageCenter> pMessageCenterProvider;

  private final Provider<AccountCenter> pAccountCenterProvider;

  private final Provider<BehavioralHealthAssessmentCenter> pBehavioralHealthAssessmentCenterProvider;

  private final Provider<PatientCenter> pPatientCenterProvider;

  private final Provider<ProviderCenter> pProviderCenterProvider;

  /**
   * Stores the five providers in constructor order without resolving any of them.
   */
  public MdlMessagesController_Factory(
      Provider<MessageCenter> pMessageCenterProvider,
      Provider<AccountCenter> pAccountCenterProvider,
      Provider<BehavioralHealthAssessmentCenter> pBehavioralHealthAssessmentCenterProvider,
      Provider<PatientCenter> pPatientCenterProvider,
      Provider<ProviderCenter> pProviderCenterProvider) {
    this.pMessageCenterProvider = pMessageCenterProvider;
    this.pAccountCenterProvider = pAccountCenterProvider;
    this.pBehavioralHealthAssessmentCenterProvider = pBehavioralHealthAssessmentCenterProvider;
    this.pPatientCenterProvider = pPatientCenterProvider;
    this.pProviderCenterProvider = pProviderCenterProvider;
  }

  /**
   * Calls get on all five providers, the provider center included. Whether centers are shared
   * between controllers therefore depends on how those providers are scoped.
   */
  @Override
  public MdlMessagesController get() {
    return new MdlMessagesController(
        pMessageCenterProvider.get(),
        pAccountCenterProvider.get(),
        pBehavioralHealthAssessmentCenterProvider.get(),
        pPatientCenterProvider.get(),
        pProviderCenterProvider.get());
  }

  /**
   * Behaves the same as the constructor, but gives callers a static entry point.
   */
  public static MdlMessagesController_Factory create(
      Provider<MessageCenter> pMessageCenterProvider,
      Provider<AccountCenter> pAccountCenterProvider,
      Provider<BehavioralHealthAssessmentCenter> pBehavioralHealthAssessmentCenterProvider,
      Provider<PatientCenter> pPatientCenterProvider,
      Provider<ProviderCenter> pProviderCenterProvider) {
    return new MdlMessagesController_Factory(
        pMessageCenterProvider,
        pAccountCenterProvider,
        pBehavioralHealthAssessmentCenterProvider,
        pPatientCenterProvider,
        pProviderCenterProvider);
  }

  /** Proxies {@link MdlMessagesController#MdlMessagesController(MessageCenter, AccountCenter, BehavioralHealthAssessmentCenter, PatientCenter, ProviderCenter)}. */
  public static MdlMessagesController newInstance(
      MessageCenter pMessageCenter,
      AccountCenter pAccountCenter,
      BehavioralHealthAssessmentCenter pBehavioralHealthAssessmentCenter,
      PatientCenter pPatientCenter,
      ProviderCenter pProviderCenter) {
    return new MdlMessagesController(
        pMessageCenter,
        pAccountCenter,
        pBehavioralHealthAssessmentCenter,
        pPatientCenter,
        pProviderCenter);
  }
}

/*
 * Creates controllers either lazily from two providers or directly from ready instances. get()
 * asks both providers on every call, so each call yields a new controller, and whether the centers
 * are shared is left to the providers.
 */
package com.raldafen.mdlcore.activity.checkeligibilitycost;

import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlCheckEligibilityCostController_Factory
    implements Factory<MdlCheckEligibilityCostController> {
  /**
   * Read on every get(), with no caching in this factory.
   */
  private final Provider<PatientCenter> patientCenterProvider;

  private final Provider<AccountCenter> accountCenterProvider;

  public MdlCheckEligibilityCostController_Factory(
      Provider<PatientCenter> patientCenterProvider,
      Provider<AccountCenter> accountCenterProvider) {
    this.patientCenterProvider = patientCenterProvider;
    this.accountCenterProvider = accountCenterProvider;
  }

  @Override
  public MdlCheckEligibilityCostController get() {
    // The patient center comes first and the account center second, matching the controller
    // constructor's parameter order.
    return new MdlCheckEligibilityCostController(patientCenterProvider.get(), accountCenterProvider.get());
  }

  public static MdlCheckEligibilityCostController_Factory create(
      Provider<PatientCenter> patientCenterProvider,
      Provider<AccountCenter> accountCenterProvider) {
    return new MdlCheckEligibilityCostController_Factory(patientCenterProvider, accountCenterProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both centers.
   */
  public static MdlCheckEligibilityCostController newInstance(
      PatientCenter patientCenter, AccountCenter accountCenter) {
    return new MdlCheckEligibilityCostController(patientCenter, accountCenter);
  }
}

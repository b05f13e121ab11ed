/*
 * Creates MdlMedicalHistoryController objects from a patient center and an account center. get
 * pulls a fresh value from each provider and builds a new controller every time, with no caching;
 * create wraps two providers in a factory, while newInstance takes the centers directly.
 */
package com.raldafen.mdlcore.page.medicalhistory;

import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlMedicalHistoryController_Factory implements Factory<MdlMedicalHistoryController> {
  private final Provider<PatientCenter> mPatientCenterProvider;

  private final Provider<AccountCenter> mAccountCenterProvider;

  public MdlMedicalHistoryController_Factory(Provider<PatientCenter> mPatientCenterProvider,
      Provider<AccountCenter> mAccountCenterProvider) {
    this.mPatientCenterProvider = mPatientCenterProvider;
    this.mAccountCenterProvider = mAccountCenterProvider;
  }

  @Override
  public MdlMedicalHistoryController get() {
    // The patient center is fetched before the account center, in the constructor's argument
    // order.
    return new MdlMedicalHistoryController(mPatientCenterProvider.get(), mAccountCenterProvider.get());
  }

  public static MdlMedicalHistoryController_Factory create(
      Provider<PatientCenter> mPatientCenterProvider, Provider<AccountCenter> mAccountCenterProvider) {
    return new MdlMedicalHistoryController_Factory(mPatientCenterProvider, mAccountCenterProvider);
  }

  public static MdlMedicalHistoryController newInstance(PatientCenter mPatientCenter,
      AccountCenter mAccountCenter) {
    return new MdlMedicalHistoryController(mPatientCenter, mAccountCenter);
  }
}

/*
 * Supplies MdlFutureVisitDetailsController instances from a patient-center provider and an
 * account-center provider, either through get() or directly through newInstance.
 */
package com.raldafen.mdlcore.page.futurevisitdetails;

import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlFutureVisitDetailsController_Factory implements Factory<MdlFutureVisitDetailsController> {
  private final Provider<PatientCenter> patientCenterProvider;

  private final Provider<AccountCenter> accountCenterProvider;

  public MdlFutureVisitDetailsController_Factory(Provider<PatientCenter> patientCenterProvider,
      Provider<AccountCenter> accountCenterProvider) {
    this.patientCenterProvider = patientCenterProvider;
    this.accountCenterProvider = accountCenterProvider;
  }

  @Override
  public MdlFutureVisitDetailsController get() {
    // Pulls both providers on every call and builds a new controller each time; nothing is cached
    // here.
    return new MdlFutureVisitDetailsController(patientCenterProvider.get(), accountCenterProvider.get());
  }

  public static MdlFutureVisitDetailsController_Factory create(
      Provider<PatientCenter> patientCenterProvider,
      Provider<AccountCenter> accountCenterProvider) {
    return new MdlFutureVisitDetailsController_Factory(patientCenterProvider, accountCenterProvider);
  }

  public static MdlFutureVisitDetailsController newInstance(PatientCenter patientCenter,
      AccountCenter accountCenter) {
    // Builds the same controller from values the caller already holds, without going through
    // providers.
    return new MdlFutureVisitDetailsController(patientCenter, accountCenter);
  }
}

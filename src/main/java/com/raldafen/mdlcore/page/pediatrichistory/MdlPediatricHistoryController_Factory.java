/*
 * Creates pediatric history controllers from account and patient center providers. get pulls a
 * fresh value from each provider on every call, while newInstance takes ready objects and skips
 * the providers.
 */
package com.raldafen.mdlcore.page.pediatrichistory;

import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlPediatricHistoryController_Factory implements Factory<MdlPediatricHistoryController> {
  /**
   * Read on every get call; the value is not cached here.
   */
  private final Provider<AccountCenter> pAccountCenterProvider;

  private final Provider<PatientCenter> pPatientCenterProvider;

  public MdlPediatricHistoryController_Factory(Provider<AccountCenter> pAccountCenterProvider,
      Provider<PatientCenter> pPatientCenterProvider) {
    this.pAccountCenterProvider = pAccountCenterProvider;
    this.pPatientCenterProvider = pPatientCenterProvider;
  }

  @Override
  public MdlPediatricHistoryController get() {
    // The account center goes first, matching the order of the controller constructor's
    // parameters.
    return new MdlPediatricHistoryController(pAccountCenterProvider.get(), pPatientCenterProvider.get());
  }

  public static MdlPediatricHistoryController_Factory create(
      Provider<AccountCenter> pAccountCenterProvider,
      Provider<PatientCenter> pPatientCenterProvider) {
    return new MdlPediatricHistoryController_Factory(pAccountCenterProvider, pPatientCenterProvider);
  }

  public static MdlPediatricHistoryController newInstance(AccountCenter pAccountCenter,
      PatientCenter pPatientCenter) {
    return new MdlPediatricHistoryController(pAccountCenter, pPatientCenter);
  }
}

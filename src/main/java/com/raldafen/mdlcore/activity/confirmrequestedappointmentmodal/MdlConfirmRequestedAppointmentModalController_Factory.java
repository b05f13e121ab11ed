/*
 * Dagger factory for MdlConfirmRequestedAppointmentModalController. It holds providers for the
 * patient, provider and account centers and builds a controller from them, either on each get or
 * directly from given instances through newInstance.
 */
package com.raldafen.mdlcore.activity.confirmrequestedappointmentmodal;

import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.center.provider.ProviderCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlConfirmRequestedAppointmentModalController_Factory implements Factory<MdlConfirmRequestedAppointmentModalController> {
  /**
   * Providers are kept rather than values, so each get queries them again.
   */
  private final Provider<PatientCenter> mPatientCenterProvider;

  private final Provider<ProviderCenter> mProviderCenterProvider;

  private final Provider<AccountCenter> mAccountCenterProvider;

  public MdlConfirmRequestedAppointmentModalController_Factory(
      Provider<PatientCenter> mPatientCenterProvider,
      Provider<ProviderCenter> mProviderCenterProvider,
      Provider<AccountCenter> mAccountCenterProvider) {
    this.mPatientCenterProvider = mPatientCenterProvider;
    this.mProviderCenterProvider = mProviderCenterProvider;
    this.mAccountCenterProvider = mAccountCenterProvider;
  }

  /**
   * Calls all three providers on every call and returns a new controller each time; whether any
   * center is shared depends on the providers themselves.
   */
  @Override
  public MdlConfirmRequestedAppointmentModalController get() {
    return new MdlConfirmRequestedAppointmentModalController(mPatientCenterProvider.get(), mProviderCenterProvider.get(), mAccountCenterProvider.get());
  }

  public static MdlConfirmRequestedAppointmentModalController_Factory create(
      Provider<PatientCenter> mPatientCenterProvider,
      Provider<ProviderCenter> mProviderCenterProvider,
      Provider<AccountCenter> mAccountCenterProvider) {
    return new MdlConfirmRequestedAppointmentModalController_Factory(mPatientCenterProvider, mProviderCenterProvider, mAccountCenterProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three centers.
   */
  public static MdlConfirmRequestedAppointmentModalController newInstance(
      PatientCenter mPatientCenter, ProviderCenter mProviderCenter, AccountCenter mAccountCenter) {
    return new MdlConfirmRequestedAppointmentModalController(mPatientCenter, mProviderCenter, mAccountCenter);
  }
}

/*
 * Builds controllers from a patient-center provider and an account-center provider, calling get()
 * on both every time a controller is requested. create wraps the two providers into a factory,
 * while newInstance skips providers and takes the centers directly.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.review;

import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlConfirmAppointmentReviewWizardStepController_Factory implements Factory<MdlConfirmAppointmentReviewWizardStepController> {
  /**
   * Queried on each get(), so whether centers are shared is decided by whoever supplies these
   * providers.
   */
  private final Provider<PatientCenter> pPatientCenterProvider;

  private final Provider<AccountCenter> pAccountCenterProvider;

  public MdlConfirmAppointmentReviewWizardStepController_Factory(
      Provider<PatientCenter> pPatientCenterProvider,
      Provider<AccountCenter> pAccountCenterProvider) {
    this.pPatientCenterProvider = pPatientCenterProvider;
    this.pAccountCenterProvider = pAccountCenterProvider;
  }

  @Override
  public MdlConfirmAppointmentReviewWizardStepController get() {
    // Every call yields a new controller; nothing is cached here.
    return new MdlConfirmAppointmentReviewWizardStepController(pPatientCenterProvider.get(), pAccountCenterProvider.get());
  }

  public static MdlConfirmAppointmentReviewWizardStepController_Factory create(
      Provider<PatientCenter> pPatientCenterProvider,
      Provider<AccountCenter> pAccountCenterProvider) {
    return new MdlConfirmAppointmentReviewWizardStepController_Factory(pPatientCenterProvider, pAccountCenterProvider);
  }

  /**
   * Static path for callers that already hold the centers and need no factory object.
   */
  public static MdlConfirmAppointmentReviewWizardStepController newInstance(
      PatientCenter pPatientCenter, AccountCenter pAccountCenter) {
    return new MdlConfirmAppointmentReviewWizardStepController(pPatientCenter, pAccountCenter);
  }
}

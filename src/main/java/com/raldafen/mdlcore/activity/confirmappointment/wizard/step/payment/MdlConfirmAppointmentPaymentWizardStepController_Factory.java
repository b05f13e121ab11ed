/*
 * Factory for the payment step controller. It offers a Provider-based instance whose get resolves
 * both centers, a static create helper, and newInstance for direct construction from ready-made
 * centers.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.payment;

import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlConfirmAppointmentPaymentWizardStepController_Factory implements Factory<MdlConfirmAppointmentPaymentWizardStepController> {
  /**
   * Read on every get; this factory adds no caching, so scoping depends on the providers it was
   * given.
   */
  private final Provider<AccountCenter> pAccountCenterProvider;

  private final Provider<PatientCenter> pPatientCenterProvider;

  public MdlConfirmAppointmentPaymentWizardStepController_Factory(
      Provider<AccountCenter> pAccountCenterProvider,
      Provider<PatientCenter> pPatientCenterProvider) {
    this.pAccountCenterProvider = pAccountCenterProvider;
    this.pPatientCenterProvider = pPatientCenterProvider;
  }

  @Override
  public MdlConfirmAppointmentPaymentWizardStepController get() {
    // Calls both providers on every invocation, so each get returns a new controller.
    return new MdlConfirmAppointmentPaymentWizardStepController(pAccountCenterProvider.get(), pPatientCenterProvider.get());
  }

  public static MdlConfirmAppointmentPaymentWizardStepController_Factory create(
      Provider<AccountCenter> pAccountCenterProvider,
      Provider<PatientCenter> pPatientCenterProvider) {
    return new MdlConfirmAppointmentPaymentWizardStepController_Factory(pAccountCenterProvider, pPatientCenterProvider);
  }

  public static MdlConfirmAppointmentPaymentWizardStepController newInstance(
      AccountCenter pAccountCenter, PatientCenter pPatientCenter) {
    // Skips the providers entirely and wires the two given centers directly into the constructor.
    return new MdlConfirmAppointmentPaymentWizardStepController(pAccountCenter, pPatientCenter);
  }
}

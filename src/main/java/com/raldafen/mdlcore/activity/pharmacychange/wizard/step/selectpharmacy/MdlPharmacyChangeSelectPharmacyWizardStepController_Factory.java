/*
 * Dagger factory for the step controller. get() resolves a PatientCenter from its provider and
 * builds a new controller on every call, with no caching. The static newInstance skips providers
 * for callers that already hold a PatientCenter.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.selectpharmacy;

import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlPharmacyChangeSelectPharmacyWizardStepController_Factory implements Factory<MdlPharmacyChangeSelectPharmacyWizardStepController> {
  private final Provider<PatientCenter> patientCenterProvider;

  public MdlPharmacyChangeSelectPharmacyWizardStepController_Factory(
      Provider<PatientCenter> patientCenterProvider) {
    this.patientCenterProvider = patientCenterProvider;
  }

  @Override
  public MdlPharmacyChangeSelectPharmacyWizardStepController get() {
    // Reads the provider each time, so whether PatientCenter is shared depends on that provider's
    // own scope.
    return newInstance(patientCenterProvider.get());
  }

  public static MdlPharmacyChangeSelectPharmacyWizardStepController_Factory create(
      Provider<PatientCenter> patientCenterProvider) {
    return new MdlPharmacyChangeSelectPharmacyWizardStepController_Factory(patientCenterProvider);
  }

  public static MdlPharmacyChangeSelectPharmacyWizardStepController newInstance(
      PatientCenter patientCenter) {
    return new MdlPharmacyChangeSelectPharmacyWizardStepController(patientCenter);
  }
}

/*
 * Creates MdlPharmacyController instances for injection, each built from a patient center taken
 * from the stored provider.
 */
package com.raldafen.mdlcore.page.pharmacy;

import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlPharmacyController_Factory implements Factory<MdlPharmacyController> {
  private final Provider<PatientCenter> pPatientCenterProvider;

  public MdlPharmacyController_Factory(Provider<PatientCenter> pPatientCenterProvider) {
    this.pPatientCenterProvider = pPatientCenterProvider;
  }

  @Override
  public MdlPharmacyController get() {
    // Nothing is cached: every get builds a new controller and asks the provider for a patient
    // center again.
    return new MdlPharmacyController(pPatientCenterProvider.get());
  }

  public static MdlPharmacyController_Factory create(
      Provider<PatientCenter> pPatientCenterProvider) {
    return new MdlPharmacyController_Factory(pPatientCenterProvider);
  }

  /**
   * Builds a controller directly from a patient center already in hand, without a provider.
   */
  public static MdlPharmacyController newInstance(PatientCenter pPatientCenter) {
    return new MdlPharmacyController(pPatientCenter);
  }
}

/*
 * Dagger factory for MdlMedicationsController. get asks the provider for a PatientCenter on every
 * call and builds a new controller from it. create wraps a provider, while newInstance builds
 * directly from a given PatientCenter.
 */
package com.raldafen.mdlcore.page.medications;

import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlMedicationsController_Factory implements Factory<MdlMedicationsController> {
  private final Provider<PatientCenter> pPatientCenterProvider;

  public MdlMedicationsController_Factory(Provider<PatientCenter> pPatientCenterProvider) {
    this.pPatientCenterProvider = pPatientCenterProvider;
  }

  @Override
  public MdlMedicationsController get() {
    // Each call yields a distinct controller; it shares a PatientCenter only if the provider
    // returns the same one.
    return new MdlMedicationsController(pPatientCenterProvider.get());
  }

  public static MdlMedicationsController_Factory create(
      Provider<PatientCenter> pPatientCenterProvider) {
    return new MdlMedicationsController_Factory(pPatientCenterProvider);
  }

  public static MdlMedicationsController newInstance(PatientCenter pPatientCenter) {
    return new MdlMedicationsController(pPatientCenter);
  }
}

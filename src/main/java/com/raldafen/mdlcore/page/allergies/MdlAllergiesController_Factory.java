/*
 * Builds MdlAllergiesController instances for Dagger from a PatientCenter provider.
 */
package com.raldafen.mdlcore.page.allergies;

import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAllergiesController_Factory implements Factory<MdlAllergiesController> {
  private final Provider<PatientCenter> pPatientCenterProvider;

  public MdlAllergiesController_Factory(Provider<PatientCenter> pPatientCenterProvider) {
    this.pPatientCenterProvider = pPatientCenterProvider;
  }

  @Override
  public MdlAllergiesController get() {
    // Queries the provider on every call, so each get() yields a new controller whose patient
    // center depends on how that provider is scoped.
    return newInstance(pPatientCenterProvider.get());
  }

  public static MdlAllergiesController_Factory create(Provider<PatientCenter> pPatientCenterProvider) {
    return new MdlAllergiesController_Factory(pPatientCenterProvider);
  }

  /**
   * Skips providers entirely and builds the controller from the given patient center.
   */
  public static MdlAllergiesController newInstance(PatientCenter pPatientCenter) {
    return new MdlAllergiesController(pPatientCenter);
  }
}

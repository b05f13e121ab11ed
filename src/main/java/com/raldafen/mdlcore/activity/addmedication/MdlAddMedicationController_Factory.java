/*
 * Creates MdlAddMedicationController objects for dependency injection from providers of the
 * patient and medication centers. get constructs a new controller on each call with freshly
 * fetched centers. newInstance takes the centers directly.
 */
package com.raldafen.mdlcore.activity.addmedication;

import com.raldafen.mdlcore.center.medication.MedicationCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAddMedicationController_Factory implements Factory<MdlAddMedicationController> {
  private final Provider<PatientCenter> patientCenterProvider;

  private final Provider<MedicationCenter> medicationCenterProvider;

  public MdlAddMedicationController_Factory(
      Provider<PatientCenter> patientCenterProvider,
      Provider<MedicationCenter> medicationCenterProvider) {
    this.patientCenterProvider = patientCenterProvider;
    this.medicationCenterProvider = medicationCenterProvider;
  }

  @Override
  public MdlAddMedicationController get() {
    // Both providers are queried on every call, so repeated calls get whatever instances the
    // providers hand out at that time.
    return new MdlAddMedicationController(patientCenterProvider.get(), medicationCenterProvider.get());
  }

  public static MdlAddMedicationController_Factory create(
      Provider<PatientCenter> patientCenterProvider,
      Provider<MedicationCenter> medicationCenterProvider) {
    // Stores the providers only; nothing is fetched until get is called.
    return new MdlAddMedicationController_Factory(patientCenterProvider, medicationCenterProvider);
  }

  /** Proxies {@link MdlAddMedicationController#MdlAddMedicationController} */
  public static MdlAddMedicationController newInstance(
      PatientCenter patientCenter, MedicationCenter medicationCenter) {
    return new MdlAddMedicationController(patientCenter, medicationCenter);
  }
}

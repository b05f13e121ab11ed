/*
 * Creates alert controllers from a patient-center provider. get() asks the provider for a patient
 * center on every call and wraps it in a new controller. newInstance builds a controller from a
 * patient center the caller already holds.
 */
package com.raldafen.mdlcore.activity.alertforspecialistreferral;

import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAlertForSpecialistController_Factory implements Factory<MdlAlertForSpecialistController> {
  private final Provider<PatientCenter> pPatientCenterProvider;

  public MdlAlertForSpecialistController_Factory(Provider<PatientCenter> pPatientCenterProvider) {
    this.pPatientCenterProvider = pPatientCenterProvider;
  }

  @Override
  public MdlAlertForSpecialistController get() {
    return new MdlAlertForSpecialistController(pPatientCenterProvider.get());
  }

  public static MdlAlertForSpecialistController_Factory create(
      Provider<PatientCenter> pPatientCenterProvider) {
    // Only the provider is stored here; no patient center is fetched until get() runs.
    return new MdlAlertForSpecialistController_Factory(pPatientCenterProvider);
  }

  public static MdlAlertForSpecialistController newInstance(PatientCenter pPatientCenter) {
    return new MdlAlertForSpecialistController(pPatientCenter);
  }
}

/*
 * Creates controllers around a patient center, either through get(), which asks the stored
 * provider each time, or directly through newInstance with a patient center already in hand.
 */
package com.raldafen.mdlcore.activity.oncallthankyou;

import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlOnCallThankYouController_Factory implements Factory<MdlOnCallThankYouController> {
  private final Provider<PatientCenter> patientCenterProvider;

  public MdlOnCallThankYouController_Factory(Provider<PatientCenter> patientCenterProvider) {
    this.patientCenterProvider = patientCenterProvider;
  }

  @Override
  public MdlOnCallThankYouController get() {
    // Each call builds a new controller and pulls the patient center from the provider again.
    return new MdlOnCallThankYouController(patientCenterProvider.get());
  }

  public static MdlOnCallThankYouController_Factory create(Provider<PatientCenter> patientCenterProvider) {
    return new MdlOnCallThankYouController_Factory(patientCenterProvider);
  }

  public static MdlOnCallThankYouController newInstance(PatientCenter patientCenter) {
    return new MdlOnCallThankYouController(patientCenter);
  }
}

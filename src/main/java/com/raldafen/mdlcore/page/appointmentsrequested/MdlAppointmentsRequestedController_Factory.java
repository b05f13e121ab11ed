/*
 * Lets Dagger build MdlAppointmentsRequestedController from a PatientCenter provider: get reads
 * the provider and passes the result to newInstance, which code holding a PatientCenter can also
 * call directly.
 */
package com.raldafen.mdlcore.page.appointmentsrequested;

import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAppointmentsRequestedController_Factory implements Factory<MdlAppointmentsRequestedController> {
  private final Provider<PatientCenter> mPatientCenterProvider;

  public MdlAppointmentsRequestedController_Factory(
      Provider<PatientCenter> mPatientCenterProvider) {
    this.mPatientCenterProvider = mPatientCenterProvider;
  }

  @Override
  public MdlAppointmentsRequestedController get() {
    // Each call makes a new controller with whatever PatientCenter the provider returns at that
    // moment.
    return newInstance(mPatientCenterProvider.get());
  }

  public static MdlAppointmentsRequestedController_Factory create(
      Provider<PatientCenter> mPatientCenterProvider) {
    return new MdlAppointmentsRequestedController_Factory(mPatientCenterProvider);
  }

  public static MdlAppointmentsRequestedController newInstance(PatientCenter mPatientCenter) {
    return new MdlAppointmentsRequestedController(mPatientCenter);
  }
}

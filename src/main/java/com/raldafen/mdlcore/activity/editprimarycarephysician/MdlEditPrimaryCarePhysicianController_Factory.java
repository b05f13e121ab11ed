/*
 * Factory for the controller. get() asks the supplied provider for a patient center on each call
 * and wraps it in a new controller, while newInstance takes the center directly without a
 * provider. create builds the factory around that provider.
 */
package com.raldafen.mdlcore.activity.editprimarycarephysician;

import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlEditPrimaryCarePhysicianController_Factory implements Factory<MdlEditPrimaryCarePhysicianController> {
  private final Provider<PatientCenter> pPatientCenterProvider;

  public MdlEditPrimaryCarePhysicianController_Factory(Provider<PatientCenter> pPatientCenterProvider) {
    this.pPatientCenterProvider = pPatientCenterProvider;
  }

  @Override
  public MdlEditPrimaryCarePhysicianController get() {
    return new MdlEditPrimaryCarePhysicianController(pPatientCenterProvider.get());
  }

  public static MdlEditPrimaryCarePhysicianController_Factory create(
      Provider<PatientCenter> pPatientCenterProvider) {
    return new MdlEditPrimaryCarePhysicianController_Factory(pPatientCenterProvider);
  }

  public static MdlEditPrimaryCarePhysicianController newInstance(PatientCenter pPatientCenter) {
    return new MdlEditPrimaryCarePhysicianController(pPatientCenter);
  }
}

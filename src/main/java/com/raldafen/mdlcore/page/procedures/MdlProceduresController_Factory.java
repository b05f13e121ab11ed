/*
 * Creates procedure controllers. get() pulls a PatientCenter from its provider on each call and
 * returns a new controller, while newInstance builds one from a given PatientCenter. The component
 * above calls the constructor directly instead.
 */
package com.raldafen.mdlcore.page.procedures;

import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlProceduresController_Factory implements Factory<MdlProceduresController> {
  private final Provider<PatientCenter> pPatientCenterProvider;

  /**
   * Stores the provider only; no PatientCenter is requested until get().
   */
  public MdlProceduresController_Factory(Provider<PatientCenter> pPatientCenterProvider) {
    this.pPatientCenterProvider = pPatientCenterProvider;
  }

  @Override
  public MdlProceduresController get() {
    return newInstance(pPatientCenterProvider.get());
  }

  public static MdlProceduresController_Factory create(Provider<PatientCenter> pPatientCenterProvider) {
    return new MdlProceduresController_Factory(pPatientCenterProvider);
  }

  public static MdlProceduresController newInstance(PatientCenter aPatientCenter) {
    return new MdlProceduresController(aPatientCenter);
  }
}

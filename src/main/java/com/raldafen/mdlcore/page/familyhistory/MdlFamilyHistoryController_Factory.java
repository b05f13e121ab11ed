/*
 * Supplies MdlFamilyHistoryController instances through Dagger's Factory interface from a single
 * PatientCenter provider.
 */
package com.raldafen.mdlcore.page.familyhistory;

import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlFamilyHistoryController_Factory
    implements Factory<MdlFamilyHistoryController> {
  private final Provider<PatientCenter> pPatientCenterProvider;

  public MdlFamilyHistoryController_Factory(Provider<PatientCenter> pPatientCenterProvider) {
    this.pPatientCenterProvider = pPatientCenterProvider;
  }

  @Override
  public MdlFamilyHistoryController get() {
    // Reads the provider again on every call, so each controller gets whatever PatientCenter that
    // provider returns at that moment.
    return new MdlFamilyHistoryController(pPatientCenterProvider.get());
  }

  public static MdlFamilyHistoryController_Factory create(
      Provider<PatientCenter> pPatientCenterProvider) {
    return new MdlFamilyHistoryController_Factory(pPatientCenterProvider);
  }

  /**
   * Builds a controller from a PatientCenter the caller already has.
   */
  public static MdlFamilyHistoryController newInstance(PatientCenter pPatientCenter) {
    return new MdlFamilyHistoryController(pPatientCenter);
  }
}

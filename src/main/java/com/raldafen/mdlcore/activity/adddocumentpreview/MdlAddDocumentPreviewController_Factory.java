/*
 * Builds the controller either lazily through a provider of the patient center or directly from a
 * given instance.
 */
package com.raldafen.mdlcore.activity.adddocumentpreview;

import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAddDocumentPreviewController_Factory implements Factory<MdlAddDocumentPreviewController> {
  private final Provider<PatientCenter> pPatientCenterProvider;

  public MdlAddDocumentPreviewController_Factory(Provider<PatientCenter> pPatientCenterProvider) {
    this.pPatientCenterProvider = pPatientCenterProvider;
  }

  @Override
  public MdlAddDocumentPreviewController get() {
    // Asks the provider for a patient center on each call, so each controller may receive a
    // different one.
    return new MdlAddDocumentPreviewController(pPatientCenterProvider.get());
  }

  public static MdlAddDocumentPreviewController_Factory create(
      Provider<PatientCenter> pPatientCenterProvider) {
    return new MdlAddDocumentPreviewController_Factory(pPatientCenterProvider);
  }

  /**
   * Skips the provider entirely; the caller supplies the patient center.
   */
  public static MdlAddDocumentPreviewController newInstance(PatientCenter pPatientCenter) {
    return new MdlAddDocumentPreviewController(pPatientCenter);
  }
}

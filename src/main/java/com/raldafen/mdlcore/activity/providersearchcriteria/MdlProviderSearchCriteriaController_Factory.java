/*
 * Creates MdlProviderSearchCriteriaController instances for dependency injection. get() resolves a
 * PatientCenter from the stored Provider on each call and returns a new controller, while
 * newInstance builds one from a center the caller already has.
 */
package com.raldafen.mdlcore.activity.providersearchcriteria;

import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlProviderSearchCriteriaController_Factory implements Factory<MdlProviderSearchCriteriaController> {
  private final Provider<PatientCenter> pPatientCenterProvider;

  public MdlProviderSearchCriteriaController_Factory(Provider<PatientCenter> pPatientCenterProvider) {
    this.pPatientCenterProvider = pPatientCenterProvider;
  }

  @Override
  public MdlProviderSearchCriteriaController get() {
    // Nothing is cached: every get() asks the Provider again and returns a separate controller.
    return new MdlProviderSearchCriteriaController(pPatientCenterProvider.get());
  }

  public static MdlProviderSearchCriteriaController_Factory create(Provider<PatientCenter> pPatientCenterProvider) {
    return new MdlProviderSearchCriteriaController_Factory(pPatientCenterProvider);
  }

  public static MdlProviderSearchCriteriaController newInstance(PatientCenter pPatientCenter) {
    // Skips the Provider entirely, for callers that resolved the PatientCenter themselves.
    return new MdlProviderSearchCriteriaController(pPatientCenter);
  }
}

/*
 * Dagger factory for the opt-in controller. get() builds a new controller each time from the
 * patient center its provider returns at that moment. create wraps a provider, and newInstance
 * builds a controller directly from a patient center it is given.
 */
package com.raldafen.mdlcore.activity.select_primary_care_provider_opt_in;

import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlSelectPrimaryCareProviderOptInController_Factory implements Factory<MdlSelectPrimaryCareProviderOptInController> {
  private final Provider<PatientCenter> patientCenterProvider;

  public MdlSelectPrimaryCareProviderOptInController_Factory(
      Provider<PatientCenter> patientCenterProvider) {
    this.patientCenterProvider = patientCenterProvider;
  }

  @Override
  public MdlSelectPrimaryCareProviderOptInController get() {
    // The provider is queried on each get(), not when the factory is created.
    return new MdlSelectPrimaryCareProviderOptInController(patientCenterProvider.get());
  }

  public static MdlSelectPrimaryCareProviderOptInController_Factory create(
      Provider<PatientCenter> patientCenterProvider) {
    return new MdlSelectPrimaryCareProviderOptInController_Factory(patientCenterProvider);
  }

  public static MdlSelectPrimaryCareProviderOptInController newInstance(
      PatientCenter patientCenter) {
    return new MdlSelectPrimaryCareProviderOptInController(patientCenter);
  }
}

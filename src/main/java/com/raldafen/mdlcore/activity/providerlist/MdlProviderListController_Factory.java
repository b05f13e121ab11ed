/*
 * Supplies MdlProviderListController for injection. get() pulls a PatientCenter from its provider
 * and builds a new controller on each call, while newInstance builds one from a PatientCenter
 * already in hand.
 */
package com.raldafen.mdlcore.activity.providerlist;

import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlProviderListController_Factory implements Factory<MdlProviderListController> {
  private final Provider<PatientCenter> pPatientCenterProvider;

  public MdlProviderListController_Factory(Provider<PatientCenter> pPatientCenterProvider) {
    this.pPatientCenterProvider = pPatientCenterProvider;
  }

  @Override
  public MdlProviderListController get() {
    // No caching, so two get() calls give two controllers, each with whatever PatientCenter the
    // provider returned.
    return newInstance(pPatientCenterProvider.get());
  }

  public static MdlProviderListController_Factory create(
      Provider<PatientCenter> pPatientCenterProvider) {
    return new MdlProviderListController_Factory(pPatientCenterProvider);
  }

  public static MdlProviderListController newInstance(PatientCenter pPatientCenter) {
    return new MdlProviderListController(pPatientCenter);
  }
}

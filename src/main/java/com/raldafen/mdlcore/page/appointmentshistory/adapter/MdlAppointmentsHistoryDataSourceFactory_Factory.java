/*
 * Supplies MdlAppointmentsHistoryDataSourceFactory instances to Dagger: the factory object keeps a
 * PatientCenter provider and, on each get, asks it for a PatientCenter and passes that to
 * newInstance, which calls the constructor.
 */
package com.raldafen.mdlcore.page.appointmentshistory.adapter;

import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAppointmentsHistoryDataSourceFactory_Factory implements Factory<MdlAppointmentsHistoryDataSourceFactory> {
  private final Provider<PatientCenter> patientCenterProvider;

  public MdlAppointmentsHistoryDataSourceFactory_Factory(
      Provider<PatientCenter> patientCenterProvider) {
    this.patientCenterProvider = patientCenterProvider;
  }

  @Override
  public MdlAppointmentsHistoryDataSourceFactory get() {
    // Nothing is cached here, so every call asks the provider again and returns a new data source
    // factory.
    return newInstance(patientCenterProvider.get());
  }

  public static MdlAppointmentsHistoryDataSourceFactory_Factory create(
      Provider<PatientCenter> patientCenterProvider) {
    return new MdlAppointmentsHistoryDataSourceFactory_Factory(patientCenterProvider);
  }

  public static MdlAppointmentsHistoryDataSourceFactory newInstance(PatientCenter patientCenter) {
    return new MdlAppointmentsHistoryDataSourceFactory(patientCenter);
  }
}

/*
 * Creates a new VideoSessionController on each get() call from a PatientCenter provider;
 * newInstance builds one directly from a PatientCenter, with no provider.
 */
package com.raldafen.mdlcore.activity.videosession.vendor.videosession;

import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSessionController_Factory implements Factory<VideoSessionController> {
  private final Provider<PatientCenter> pPatientCenterProvider;

  public VideoSessionController_Factory(Provider<PatientCenter> pPatientCenterProvider) {
    this.pPatientCenterProvider = pPatientCenterProvider;
  }

  @Override
  public VideoSessionController get() {
    // Nothing is cached: each call asks the provider again and constructs a fresh controller.
    return new VideoSessionController(pPatientCenterProvider.get());
  }

  public static VideoSessionController_Factory create(Provider<PatientCenter> pPatientCenterProvider) {
    return new VideoSessionController_Factory(pPatientCenterProvider);
  }

  public static VideoSessionController newInstance(PatientCenter pPatientCenter) {
    return new VideoSessionController(pPatientCenter);
  }
}

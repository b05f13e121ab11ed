/*
 * Creates MdlApiEnvironmentService instances from a debug-flag provider and a FirebaseService
 * provider. Each get() calls the constructor again, so each call builds a new service with its own
 * cache.
 */
package com.raldafen.mdlcore.application.service.apienvironment;

import com.raldafen.mdlcore.application.service.firebase.FirebaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlApiEnvironmentService_Factory implements Factory<MdlApiEnvironmentService> {
  private final Provider<Boolean> pDebugProvider;

  private final Provider<FirebaseService> pFirebaseServiceProvider;

  public MdlApiEnvironmentService_Factory(Provider<Boolean> pDebugProvider,
      Provider<FirebaseService> pFirebaseServiceProvider) {
    this.pDebugProvider = pDebugProvider;
    this.pFirebaseServiceProvider = pFirebaseServiceProvider;
  }

  @Override
  public MdlApiEnvironmentService get() {
    // The Boolean from the provider is unboxed here, so a null flag would throw
    // NullPointerException.
    return new MdlApiEnvironmentService(pDebugProvider.get(), pFirebaseServiceProvider.get());
  }

  public static MdlApiEnvironmentService_Factory create(Provider<Boolean> pDebugProvider,
      Provider<FirebaseService> pFirebaseServiceProvider) {
    return new MdlApiEnvironmentService_Factory(pDebugProvider, pFirebaseServiceProvider);
  }

  /**
   * Builds a service directly from ready values, bypassing the providers.
   */
  public static MdlApiEnvironmentService newInstance(boolean pDebug,
      FirebaseService pFirebaseService) {
    return new MdlApiEnvironmentService(pDebug, pFirebaseService);
  }
}

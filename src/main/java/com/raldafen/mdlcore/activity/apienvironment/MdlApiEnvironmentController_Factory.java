/*
 * Builds MdlApiEnvironmentController instances from two providers. The constructor only stores the
 * providers; each get call then pulls a status service and a Firebase service from them and hands
 * both to newInstance, which calls the controller constructor. create wraps the providers without
 * resolving them, and newInstance can be called directly when both dependencies are already at
 * hand.
 */
package com.raldafen.mdlcore.activity.apienvironment;

import com.raldafen.mdlcore.application.service.firebase.FirebaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlApiEnvironmentController_Factory implements Factory<MdlApiEnvironmentController> {
  private final Provider<MdlApiEnvironmentStatusService> pApiEnvironmentStatusServiceProvider;

  private final Provider<FirebaseService> pFirebaseServiceProvider;

  public MdlApiEnvironmentController_Factory(
      Provider<MdlApiEnvironmentStatusService> pApiEnvironmentStatusServiceProvider,
      Provider<FirebaseService> pFirebaseServiceProvider) {
    this.pApiEnvironmentStatusServiceProvider = pApiEnvironmentStatusServiceProvider;
    this.pFirebaseServiceProvider = pFirebaseServiceProvider;
  }

  @Override
  public MdlApiEnvironmentController get() {
    // Providers are resolved here rather than in the constructor, so their own scoping decides
    // whether repeated get calls share the same services.
    return newInstance(pApiEnvironmentStatusServiceProvider.get(), pFirebaseServiceProvider.get());
  }

  public static MdlApiEnvironmentController_Factory create(
      Provider<MdlApiEnvironmentStatusService> pApiEnvironmentStatusServiceProvider,
      Provider<FirebaseService> pFirebaseServiceProvider) {
    return new MdlApiEnvironmentController_Factory(pApiEnvironmentStatusServiceProvider, pFirebaseServiceProvider);
  }

  public static MdlApiEnvironmentController newInstance(
      MdlApiEnvironmentStatusService pApiEnvironmentStatusService,
      FirebaseService pFirebaseService) {
    return new MdlApiEnvironmentController(pApiEnvironmentStatusService, pFirebaseService);
  }
}

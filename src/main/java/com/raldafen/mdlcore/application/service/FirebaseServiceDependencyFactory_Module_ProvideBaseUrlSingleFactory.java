/*
 * Dagger factory for the Firebase base URL Single; get() asks the module for a Single of the fixed
 * FCM URL and turns a null result into a NullPointerException.
 */
package com.raldafen.mdlcore.application.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

public final class FirebaseServiceDependencyFactory_Module_ProvideBaseUrlSingleFactory implements Factory<Single<String>> {
  private final FirebaseServiceDependencyFactory.Module module;

  public FirebaseServiceDependencyFactory_Module_ProvideBaseUrlSingleFactory(FirebaseServiceDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public Single<String> get() {
    // There are no providers to read: the URL has no dependencies, so the module is the only
    // input.
    return provideBaseUrlSingle(module);
  }

  public static FirebaseServiceDependencyFactory_Module_ProvideBaseUrlSingleFactory create(FirebaseServiceDependencyFactory.Module module) {
    return new FirebaseServiceDependencyFactory_Module_ProvideBaseUrlSingleFactory(module);
  }

  public static Single<String> provideBaseUrlSingle(FirebaseServiceDependencyFactory.Module module) {
    return Preconditions.checkNotNull(module.provideBaseUrlSingle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

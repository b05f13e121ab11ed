/*
 * Dagger factory for Single<FirebaseRemoteConfig>: get() reads the debug-flag and filename
 * providers and passes both to the module's provideRemoteConfigObservable, throwing a
 * NullPointerException if that returns null.
 */
package com.raldafen.mdlcore.application.service;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class FirebaseServiceDependencyFactory_Module_ProvideRemoteConfigObservableFactory
    implements Factory<Single<FirebaseRemoteConfig>> {
  private final FirebaseServiceDependencyFactory.Module module;

  /**
   * Unboxed to boolean when get() runs; a null Boolean from this provider fails there with a
   * NullPointerException.
   */
  private final Provider<Boolean> pDebugProvider;

  /**
   * Resolved on each get() and passed to the module alongside the flag.
   */
  private final Provider<String> pFilenameProvider;

  public FirebaseServiceDependencyFactory_Module_ProvideRemoteConfigObservableFactory(
      FirebaseServiceDependencyFactory.Module module,
      Provider<Boolean> pDebugProvider,
      Provider<String> pFilenameProvider) {
    this.module = module;
    this.pDebugProvider = pDebugProvider;
    this.pFilenameProvider = pFilenameProvider;
  }

  @Override
  public Single<FirebaseRemoteConfig> get() {
    // Both providers are read on every call, so this factory caches nothing; any reuse of the
    // remote-config Single depends on scoping outside this class.
    return provideRemoteConfigObservable(
        module, pDebugProvider.get(), pFilenameProvider.get());
  }

  public static FirebaseServiceDependencyFactory_Module_ProvideRemoteConfigObservableFactory create(
      FirebaseServiceDependencyFactory.Module module,
      Provider<Boolean> pDebugProvider,
      Provider<String> pFilenameProvider) {
    return new FirebaseServiceDependencyFactory_Module_ProvideRemoteConfigObservableFactory(
        module, pDebugProvider, pFilenameProvider);
  }

  public static Single<FirebaseRemoteConfig> provideRemoteConfigObservable(
      FirebaseServiceDependencyFactory.Module module,
      boolean isDebugBuild,
      String firebaseFilename) {
    return Preconditions.checkNotNull(
        module.provideRemoteConfigObservable(isDebugBuild, firebaseFilename),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

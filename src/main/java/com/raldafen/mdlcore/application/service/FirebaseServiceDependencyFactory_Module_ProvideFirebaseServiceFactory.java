/*
 * Dagger factory for the Callable<FirebaseService> binding: get() resolves four providers (debug
 * flag, remote-config Single, messaging-API Single, filename) and passes them to the module's
 * provideFirebaseService, which returns a Callable without constructing the service. The
 * FirebaseService itself is built only when a caller invokes call() on that Callable.
 */
package com.raldafen.mdlcore.application.service;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.raldafen.mdlcore.application.service.firebase.FirebaseService;
import com.raldafen.mdlcore.application.service.firebase.messaging.FirebaseMessagingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import java.util.concurrent.Callable;

import javax.inject.Provider;

public final class FirebaseServiceDependencyFactory_Module_ProvideFirebaseServiceFactory
    implements Factory<Callable<FirebaseService>> {
  private final FirebaseServiceDependencyFactory.Module module;

  /**
   * The value is unboxed to a primitive boolean in get(), so a null from this provider would throw
   * a NullPointerException there.
   */
  private final Provider<Boolean> pDebugProvider;

  private final Provider<Single<FirebaseRemoteConfig>> pRemoteConfigObservableProvider;

  /**
   * Supplies the messaging-API Single that the Callable captures; this factory does not subscribe
   * to it.
   */
  private final Provider<Single<FirebaseMessagingApi>> pMessagingApiObservableProvider;

  /**
   * The filename is passed straight through to the module and on into the FirebaseService
   * constructor.
   */
  private final Provider<String> pFirebaseFilenameProvider;

  public FirebaseServiceDependencyFactory_Module_ProvideFirebaseServiceFactory(
      FirebaseServiceDependencyFactory.Module module,
      Provider<Boolean> pDebugProvider,
      Provider<Single<FirebaseRemoteConfig>> pRemoteConfigObservableProvider,
      Provider<Single<FirebaseMessagingApi>> pMessagingApiObservableProvider,
      Provider<String> pFirebaseFilenameProvider) {
    this.module = module;
    this.pDebugProvider = pDebugProvider;
    this.pRemoteConfigObservableProvider = pRemoteConfigObservableProvider;
    this.pMessagingApiObservableProvider = pMessagingApiObservableProvider;
    this.pFirebaseFilenameProvider = pFirebaseFilenameProvider;
  }

  @Override
  public Callable<FirebaseService> get() {
    // Arguments are evaluated left to right before the module runs, so each provider's get() runs
    // once per call here and the Callable captures exactly those values.
    return provideFirebaseService(
        module,
        pDebugProvider.get(),
        pRemoteConfigObservableProvider.get(),
        pMessagingApiObservableProvider.get(),
        pFirebaseFilenameProvider.get());
  }

  public static FirebaseServiceDependencyFactory_Module_ProvideFirebaseServiceFactory create(
      FirebaseServiceDependencyFactory.Module module,
      Provider<Boolean> pDebugProvider,
      Provider<Single<FirebaseRemoteConfig>> pRemoteConfigObservableProvider,
      Provider<Single<FirebaseMessagingApi>> pMessagingApiObservableProvider,
      Provider<String> pFirebaseFilenameProvider) {
    return new FirebaseServiceDependencyFactory_Module_ProvideFirebaseServiceFactory(
        module,
        pDebugProvider,
        pRemoteConfigObservableProvider,
        pMessagingApiObservableProvider,
        pFirebaseFilenameProvider);
  }

  public static Callable<FirebaseService> provideFirebaseService(
      FirebaseServiceDependencyFactory.Module module,
      boolean isDebugBuild,
      Single<FirebaseRemoteConfig> firebaseRemoteConfigObservable,
      Single<FirebaseMessagingApi> firebaseMessagingApiSingle,
      String firebaseFilename) {
    // Only the returned Callable is null-checked; errors from constructing FirebaseService appear
    // later, when call() runs.
    return Preconditions.checkNotNull(
        module.provideFirebaseService(
            isDebugBuild,
            firebaseRemoteConfigObservable,
            firebaseMessagingApiSingle,
            firebaseFilename),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

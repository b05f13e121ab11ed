/*
 * Dagger factory for the Firebase Single<Headers>: each get() takes the remote-config Single from
 * its provider and lets the module map it to the Authorization header, rejecting a null result
 * with a NullPointerException.
 */
package com.raldafen.mdlcore.application.service;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import okhttp3.Headers;

public final class FirebaseServiceDependencyFactory_Module_ProvideHeadersFactory
    implements Factory<Single<Headers>> {
  private final FirebaseServiceDependencyFactory.Module module;

  /**
   * Resolved on each get(); its remote config is read only when the returned Headers Single is
   * subscribed, not here.
   */
  private final Provider<Single<FirebaseRemoteConfig>> pFirebaseRemoteConfigObservableProvider;

  public FirebaseServiceDependencyFactory_Module_ProvideHeadersFactory(
      FirebaseServiceDependencyFactory.Module module,
      Provider<Single<FirebaseRemoteConfig>> pFirebaseRemoteConfigObservableProvider) {
    this.module = module;
    this.pFirebaseRemoteConfigObservableProvider = pFirebaseRemoteConfigObservableProvider;
  }

  @Override
  public Single<Headers> get() {
    return provideHeaders(module, pFirebaseRemoteConfigObservableProvider.get());
  }

  public static FirebaseServiceDependencyFactory_Module_ProvideHeadersFactory create(
      FirebaseServiceDependencyFactory.Module module,
      Provider<Single<FirebaseRemoteConfig>> pFirebaseRemoteConfigObservableProvider) {
    return new FirebaseServiceDependencyFactory_Module_ProvideHeadersFactory(
        module, pFirebaseRemoteConfigObservableProvider);
  }

  public static Single<Headers> provideHeaders(
      FirebaseServiceDependencyFactory.Module module,
      Single<FirebaseRemoteConfig> remoteConfigSingle) {
    // The module only chains maps onto the Single, so nothing touches remote config until
    // subscription; this check guards the returned Single, not the header value.
    return Preconditions.checkNotNull(
        module.provideHeaders(remoteConfigSingle),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

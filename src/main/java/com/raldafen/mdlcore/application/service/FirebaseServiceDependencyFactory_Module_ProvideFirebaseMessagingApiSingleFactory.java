/*
 * Dagger factory for Single<FirebaseMessagingApi>: each get() reads the current Single<Retrofit>
 * from its provider and passes it to the module, which maps it to an API created by Retrofit; a
 * null from the module is rejected.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.mdlcore.application.service.firebase.messaging.FirebaseMessagingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FirebaseServiceDependencyFactory_Module_ProvideFirebaseMessagingApiSingleFactory
    implements Factory<Single<FirebaseMessagingApi>> {
  private final FirebaseServiceDependencyFactory.Module module;

  /**
   * Read on every get(); this factory adds no caching of its own.
   */
  private final Provider<Single<Retrofit>> pRetrofitSingleProvider;

  public FirebaseServiceDependencyFactory_Module_ProvideFirebaseMessagingApiSingleFactory(
      FirebaseServiceDependencyFactory.Module module,
      Provider<Single<Retrofit>> pRetrofitSingleProvider) {
    this.module = module;
    this.pRetrofitSingleProvider = pRetrofitSingleProvider;
  }

  @Override
  public Single<FirebaseMessagingApi> get() {
    // Only the Single is assembled here; Retrofit.create runs later, once per subscription to the
    // returned Single.
    return provideFirebaseMessagingApiSingle(module, pRetrofitSingleProvider.get());
  }

  public static FirebaseServiceDependencyFactory_Module_ProvideFirebaseMessagingApiSingleFactory create(
      FirebaseServiceDependencyFactory.Module module,
      Provider<Single<Retrofit>> pRetrofitSingleProvider) {
    return new FirebaseServiceDependencyFactory_Module_ProvideFirebaseMessagingApiSingleFactory(
        module, pRetrofitSingleProvider);
  }

  public static Single<FirebaseMessagingApi> provideFirebaseMessagingApiSingle(
      FirebaseServiceDependencyFactory.Module module,
      Single<Retrofit> retrofitSingle) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideFirebaseMessagingApiSingle(retrofitSingle),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

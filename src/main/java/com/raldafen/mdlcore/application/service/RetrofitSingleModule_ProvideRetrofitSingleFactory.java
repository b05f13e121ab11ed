/*
 * Supplies the final Single of Retrofit from RetrofitSingleModule by giving it a Single of
 * Retrofit.Builder and a Single of String. A Retrofit Single of this type is the input of both the
 * registration and the security-question API factories, so it fans out to each of them.
 */
package com.raldafen.mdlcore.application.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitSingleModule_ProvideRetrofitSingleFactory
    implements Factory<Single<Retrofit>> {
  private final RetrofitSingleModule module;

  private final Provider<Single<Retrofit.Builder>> pRetrofitBuilderSingleProvider;

  /**
   * Provides the Single of String passed to the module as its second argument.
   */
  private final Provider<Single<String>> pBaseUrlObservableProvider;

  public RetrofitSingleModule_ProvideRetrofitSingleFactory(
      RetrofitSingleModule module,
      Provider<Single<Retrofit.Builder>> pRetrofitBuilderSingleProvider,
      Provider<Single<String>> pBaseUrlObservableProvider) {
    this.module = module;
    this.pRetrofitBuilderSingleProvider = pRetrofitBuilderSingleProvider;
    this.pBaseUrlObservableProvider = pBaseUrlObservableProvider;
  }

  @Override
  public Single<Retrofit> get() {
    // The builder provider is resolved before the string provider, each once per call.
    return provideRetrofitSingle(
        module, pRetrofitBuilderSingleProvider.get(), pBaseUrlObservableProvider.get());
  }

  public static RetrofitSingleModule_ProvideRetrofitSingleFactory create(
      RetrofitSingleModule module,
      Provider<Single<Retrofit.Builder>> pRetrofitBuilderSingleProvider,
      Provider<Single<String>> pBaseUrlObservableProvider) {
    return new RetrofitSingleModule_ProvideRetrofitSingleFactory(
        module, pRetrofitBuilderSingleProvider, pBaseUrlObservableProvider);
  }

  public static Single<Retrofit> provideRetrofitSingle(
      RetrofitSingleModule module,
      Single<Retrofit.Builder> pRetrofitBuilderSingle,
      Single<String> pBaseUrlObservable) {
    // A null Retrofit Single from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRetrofitSingle(pRetrofitBuilderSingle, pBaseUrlObservable),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

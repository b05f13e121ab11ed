/*
 * Supplies a Single of Retrofit.Builder from RetrofitSingleModule by passing it the Single of
 * OkHttpClient from its provider. This sits between the client factory and the Retrofit factory,
 * which takes a builder Single of this type together with a Single of String.
 */
package com.raldafen.mdlcore.application.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitSingleModule_ProvideRetrofitBuilderSingleFactory
    implements Factory<Single<Retrofit.Builder>> {
  private final RetrofitSingleModule module;

  /**
   * Provider of the client Single passed to the module on each get().
   */
  private final Provider<Single<OkHttpClient>> pOkHttpClientSingleProvider;

  public RetrofitSingleModule_ProvideRetrofitBuilderSingleFactory(
      RetrofitSingleModule module, Provider<Single<OkHttpClient>> pOkHttpClientSingleProvider) {
    this.module = module;
    this.pOkHttpClientSingleProvider = pOkHttpClientSingleProvider;
  }

  @Override
  public Single<Retrofit.Builder> get() {
    return provideRetrofitBuilderSingle(module, pOkHttpClientSingleProvider.get());
  }

  public static RetrofitSingleModule_ProvideRetrofitBuilderSingleFactory create(
      RetrofitSingleModule module, Provider<Single<OkHttpClient>> pOkHttpClientSingleProvider) {
    return new RetrofitSingleModule_ProvideRetrofitBuilderSingleFactory(
        module, pOkHttpClientSingleProvider);
  }

  public static Single<Retrofit.Builder> provideRetrofitBuilderSingle(
      RetrofitSingleModule module, Single<OkHttpClient> pOkHttpClientSingle) {
    // Refuses a null Single from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideRetrofitBuilderSingle(pOkHttpClientSingle),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

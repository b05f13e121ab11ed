/*
 * Supplies a Single of OkHttpClient from RetrofitSingleModule by pairing a Single of
 * OkHttpClient.Builder with an HttpLoggingInterceptor. The builder Single has the type the builder
 * factory yields and the interceptor the type the logging factory yields. The resulting client
 * Single is the input type of the Retrofit builder factory.
 */
package com.raldafen.mdlcore.application.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitSingleModule_ProvideOkHttpClientSingleFactory
    implements Factory<Single<OkHttpClient>> {
  private final RetrofitSingleModule module;

  /**
   * Yields the Single of OkHttpClient.Builder given to the module.
   */
  private final Provider<Single<OkHttpClient.Builder>> pBuilderSingleProvider;

  /**
   * Yields the logging interceptor, a plain value rather than a Single.
   */
  private final Provider<HttpLoggingInterceptor> pHttpLoggingInterceptorProvider;

  public RetrofitSingleModule_ProvideOkHttpClientSingleFactory(
      RetrofitSingleModule module,
      Provider<Single<OkHttpClient.Builder>> pBuilderSingleProvider,
      Provider<HttpLoggingInterceptor> pHttpLoggingInterceptorProvider) {
    this.module = module;
    this.pBuilderSingleProvider = pBuilderSingleProvider;
    this.pHttpLoggingInterceptorProvider = pHttpLoggingInterceptorProvider;
  }

  @Override
  public Single<OkHttpClient> get() {
    // The builder provider is resolved before the interceptor provider on each call.
    return provideOkHttpClientSingle(
        module, pBuilderSingleProvider.get(), pHttpLoggingInterceptorProvider.get());
  }

  public static RetrofitSingleModule_ProvideOkHttpClientSingleFactory create(
      RetrofitSingleModule module,
      Provider<Single<OkHttpClient.Builder>> pBuilderSingleProvider,
      Provider<HttpLoggingInterceptor> pHttpLoggingInterceptorProvider) {
    return new RetrofitSingleModule_ProvideOkHttpClientSingleFactory(
        module, pBuilderSingleProvider, pHttpLoggingInterceptorProvider);
  }

  public static Single<OkHttpClient> provideOkHttpClientSingle(
      RetrofitSingleModule module,
      Single<OkHttpClient.Builder> pBuilderSingle,
      HttpLoggingInterceptor pHttpLoggingInterceptor) {
    // A null client Single from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOkHttpClientSingle(pBuilderSingle, pHttpLoggingInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

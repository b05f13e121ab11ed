/*
 * Supplies a Single of OkHttpClient.Builder from RetrofitSingleModule, given the Single of Headers
 * from its provider. It is the step between the headers Single and the client factory, which takes
 * a Single of this builder type along with the logging interceptor.
 */
package com.raldafen.mdlcore.application.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import okhttp3.Headers;
import okhttp3.OkHttpClient;

public final class RetrofitSingleModule_ProvideOkHttpClientBuilderSingleFactory
    implements Factory<Single<OkHttpClient.Builder>> {
  private final RetrofitSingleModule module;

  /**
   * Headers Single passed on to the module; get() fetches it anew on each call.
   */
  private final Provider<Single<Headers>> pHeadersSingleProvider;

  public RetrofitSingleModule_ProvideOkHttpClientBuilderSingleFactory(
      RetrofitSingleModule module, Provider<Single<Headers>> pHeadersSingleProvider) {
    this.module = module;
    this.pHeadersSingleProvider = pHeadersSingleProvider;
  }

  @Override
  public Single<OkHttpClient.Builder> get() {
    return provideOkHttpClientBuilderSingle(module, pHeadersSingleProvider.get());
  }

  public static RetrofitSingleModule_ProvideOkHttpClientBuilderSingleFactory create(
      RetrofitSingleModule module, Provider<Single<Headers>> pHeadersSingleProvider) {
    return new RetrofitSingleModule_ProvideOkHttpClientBuilderSingleFactory(
        module, pHeadersSingleProvider);
  }

  public static Single<OkHttpClient.Builder> provideOkHttpClientBuilderSingle(
      RetrofitSingleModule module, Single<Headers> pHeadersSingle) {
    // A null builder Single from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOkHttpClientBuilderSingle(pHeadersSingle),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

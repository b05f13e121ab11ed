/*
 * Produces a Retrofit builder bound to an OkHttp client. get() obtains the client from
 * okHttpClientProvider and passes it to the module's provideRetrofitBuilder. A null builder
 * triggers a NullPointerException. Its input type matches the client factory's output, and its
 * output matches the builder input of the Retrofit factory.
 */
package com.raldafen.mdlcore.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final WebServiceDependencyFactory.Module module;

  /**
   * This provider is queried on each get(), so every builder request also asks for a client.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory(
      WebServiceDependencyFactory.Module module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module, okHttpClientProvider.get());
  }

  public static WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory create(
      WebServiceDependencyFactory.Module module, Provider<OkHttpClient> okHttpClientProvider) {
    return new WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory(module, okHttpClientProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(
      WebServiceDependencyFactory.Module module, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        module.provideRetrofitBuilder(okHttpClient), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Assembles the OkHttp client for the web-service graph. get() pulls a builder and a logging
 * interceptor from their providers and hands both to the module's provideOkHttpClient, which
 * decides how they are combined. A null client raises a NullPointerException. Nothing is cached,
 * so each get() call asks both providers again.
 */
package com.raldafen.mdlcore.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final WebServiceDependencyFactory.Module module;

  /**
   * The builder comes from whichever Provider was passed in, and this class does not choose
   * between builder variants.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory(
      WebServiceDependencyFactory.Module module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the builder provider is invoked before the
    // interceptor provider.
    return provideOkHttpClient(module, builderProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory create(
      WebServiceDependencyFactory.Module module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory(module, builderProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(WebServiceDependencyFactory.Module module,
      OkHttpClient.Builder builder, HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(builder, httpLoggingInterceptor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds an OkHttp client builder for the secure web-service graph from the module and a Headers
 * value. get() first resolves the headers through headersProvider, then passes them to the
 * module's provideOkHttpClientBuilder. The static method lets a caller supply headers directly. A
 * null builder from the module is rejected with a NullPointerException.
 */
package com.raldafen.mdlcore.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Headers;
import okhttp3.OkHttpClient;

public final class SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final SecureWebServiceDependencyFactory.Module module;

  /**
   * Headers are requested from this provider on every get() call, not at construction, so a change
   * in what the provider returns shows up in later builders.
   */
  private final Provider<Headers> headersProvider;

  public SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory(
      SecureWebServiceDependencyFactory.Module module, Provider<Headers> headersProvider) {
    this.module = module;
    this.headersProvider = headersProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpClientBuilder(module, headersProvider.get());
  }

  public static SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory create(
      SecureWebServiceDependencyFactory.Module module, Provider<Headers> headersProvider) {
    return new SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory(module, headersProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(
      SecureWebServiceDependencyFactory.Module module, Headers headers) {
    return Preconditions.checkNotNull(
        module.provideOkHttpClientBuilder(headers), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

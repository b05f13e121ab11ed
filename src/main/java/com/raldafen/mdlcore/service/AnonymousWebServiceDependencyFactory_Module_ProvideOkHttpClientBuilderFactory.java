/*
 * Supplies an OkHttp client builder to Dagger by delegating to the anonymous web-service module.
 * Both get() and the static provideOkHttpClientBuilder call the module's method. The null check
 * turns a null result into a NullPointerException with a fixed message.
 */
package com.raldafen.mdlcore.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AnonymousWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final AnonymousWebServiceDependencyFactory.Module module;

  public AnonymousWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory(
      AnonymousWebServiceDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpClientBuilder(module);
  }

  public static AnonymousWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory create(
      AnonymousWebServiceDependencyFactory.Module module) {
    return new AnonymousWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory(module);
  }

  /**
   * This static entry point lets a caller get the builder without a factory instance. Each call
   * asks the module again, because no builder is cached here.
   */
  public static OkHttpClient.Builder provideOkHttpClientBuilder(
      AnonymousWebServiceDependencyFactory.Module module) {
    return Preconditions.checkNotNull(
        module.provideOkHttpClientBuilder(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

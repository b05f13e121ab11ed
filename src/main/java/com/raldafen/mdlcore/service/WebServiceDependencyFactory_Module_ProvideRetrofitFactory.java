/*
 * Creates the Retrofit instance. get() fetches a Retrofit builder and then the base URL from their
 * providers, and passes both to the module's provideRetrofit, which combines them. A null Retrofit
 * raises a NullPointerException. Neither the builder nor the URL is validated here, so any problem
 * with the URL surfaces only from what the module does with it.
 */
package com.raldafen.mdlcore.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WebServiceDependencyFactory_Module_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final WebServiceDependencyFactory.Module module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<String> baseUrlProvider;

  public WebServiceDependencyFactory_Module_ProvideRetrofitFactory(
      WebServiceDependencyFactory.Module module,
      Provider<Retrofit.Builder> builderProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, builderProvider.get(), baseUrlProvider.get());
  }

  public static WebServiceDependencyFactory_Module_ProvideRetrofitFactory create(
      WebServiceDependencyFactory.Module module,
      Provider<Retrofit.Builder> builderProvider, Provider<String> baseUrlProvider) {
    return new WebServiceDependencyFactory_Module_ProvideRetrofitFactory(module, builderProvider, baseUrlProvider);
  }

  /**
   * The static overload skips the providers, letting a caller hand in a builder and URL directly.
   */
  public static Retrofit provideRetrofit(WebServiceDependencyFactory.Module module,
      Retrofit.Builder builder, String baseUrl) {
    return Preconditions.checkNotNull(
        module.provideRetrofit(builder, baseUrl), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

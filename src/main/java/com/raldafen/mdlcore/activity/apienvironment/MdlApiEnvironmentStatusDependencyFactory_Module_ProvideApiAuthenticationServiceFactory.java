/*
 * Dagger-generated factory for the API authentication service binding of the environment status
 * module. The static provide method can also be called directly with a Retrofit, and it rejects a
 * null result from the module. Nothing is cached here, so every get() asks the module for a new
 * result.
 */
package com.raldafen.mdlcore.activity.apienvironment;

import com.raldafen.services.authentication.ApiAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() takes a Retrofit from its provider and has the module create the API token service
 * from it.
 */
public final class MdlApiEnvironmentStatusDependencyFactory_Module_ProvideApiAuthenticationServiceFactory implements Factory<ApiAuthenticationService> {
  private final MdlApiEnvironmentStatusDependencyFactory.Module module;

  /**
   * Read on every get(), never in the constructor, so the Retrofit is only resolved when a service
   * is requested.
   */
  private final Provider<Retrofit> pRetrofitProvider;

  public MdlApiEnvironmentStatusDependencyFactory_Module_ProvideApiAuthenticationServiceFactory(
      MdlApiEnvironmentStatusDependencyFactory.Module module, Provider<Retrofit> pRetrofitProvider) {
    this.module = module;
    this.pRetrofitProvider = pRetrofitProvider;
  }

  @Override
  public ApiAuthenticationService get() {
    return provideApiAuthenticationService(module, pRetrofitProvider.get());
  }

  public static MdlApiEnvironmentStatusDependencyFactory_Module_ProvideApiAuthenticationServiceFactory create(
      MdlApiEnvironmentStatusDependencyFactory.Module module, Provider<Retrofit> pRetrofitProvider) {
    // Only wraps its arguments; nothing is resolved until get() is called.
    return new MdlApiEnvironmentStatusDependencyFactory_Module_ProvideApiAuthenticationServiceFactory(module, pRetrofitProvider);
  }

  /**
   * Throws NullPointerException with this message if the module returns null.
   */
  public static ApiAuthenticationService provideApiAuthenticationService(MdlApiEnvironmentStatusDependencyFactory.Module instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApiAuthenticationService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

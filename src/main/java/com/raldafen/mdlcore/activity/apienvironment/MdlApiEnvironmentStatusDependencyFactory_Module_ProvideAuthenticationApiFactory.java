/*
 * Supplies AuthenticationApi to the environment-status component by calling the module's provide
 * method. get resolves a Retrofit from the stored provider on each call. The static helper passes
 * it to the module and rejects a null result with a NullPointerException.
 */
package com.raldafen.mdlcore.activity.apienvironment;

import com.raldafen.services.authentication.AuthenticationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MdlApiEnvironmentStatusDependencyFactory_Module_ProvideAuthenticationApiFactory implements Factory<AuthenticationApi> {
  private final MdlApiEnvironmentStatusDependencyFactory.Module module;

  private final Provider<Retrofit> pRetrofitProvider;

  public MdlApiEnvironmentStatusDependencyFactory_Module_ProvideAuthenticationApiFactory(
      MdlApiEnvironmentStatusDependencyFactory.Module module, Provider<Retrofit> pRetrofitProvider) {
    this.module = module;
    this.pRetrofitProvider = pRetrofitProvider;
  }

  @Override
  public AuthenticationApi get() {
    // Nothing is cached here, so every get asks the module for a new API client created from the
    // Retrofit just resolved.
    return provideAuthenticationApi(module, pRetrofitProvider.get());
  }

  public static MdlApiEnvironmentStatusDependencyFactory_Module_ProvideAuthenticationApiFactory create(
      MdlApiEnvironmentStatusDependencyFactory.Module module, Provider<Retrofit> pRetrofitProvider) {
    return new MdlApiEnvironmentStatusDependencyFactory_Module_ProvideAuthenticationApiFactory(module, pRetrofitProvider);
  }

  public static AuthenticationApi provideAuthenticationApi(MdlApiEnvironmentStatusDependencyFactory.Module instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAuthenticationApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

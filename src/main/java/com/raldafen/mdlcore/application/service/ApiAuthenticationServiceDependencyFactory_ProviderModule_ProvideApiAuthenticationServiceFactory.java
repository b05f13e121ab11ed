/*
 * Produces an ApiAuthenticationService by handing the provider module a builder for the API
 * authentication subcomponent. get() asks its provider for a Subcomponent.Builder each time and
 * passes it to the static provide method. That method delegates to the module and throws a
 * NullPointerException with the fixed message when the module returns null. How the builder
 * becomes a service is left entirely to the module.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.authentication.ApiAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiAuthenticationServiceDependencyFactory_ProviderModule_ProvideApiAuthenticationServiceFactory implements Factory<ApiAuthenticationService> {
  private final ApiAuthenticationServiceDependencyFactory.ProviderModule module;

  private final Provider<ApiAuthenticationServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider;

  public ApiAuthenticationServiceDependencyFactory_ProviderModule_ProvideApiAuthenticationServiceFactory(
      ApiAuthenticationServiceDependencyFactory.ProviderModule module, Provider<ApiAuthenticationServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider) {
    this.module = module;
    this.pBuilderProvider = pBuilderProvider;
  }

  @Override
  public ApiAuthenticationService get() {
    // The builder comes from the provider on every call, so whether two calls share one builder
    // depends on how that provider is bound.
    return provideApiAuthenticationService(module, pBuilderProvider.get());
  }

  public static ApiAuthenticationServiceDependencyFactory_ProviderModule_ProvideApiAuthenticationServiceFactory create(
      ApiAuthenticationServiceDependencyFactory.ProviderModule module, Provider<ApiAuthenticationServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider) {
    return new ApiAuthenticationServiceDependencyFactory_ProviderModule_ProvideApiAuthenticationServiceFactory(module, pBuilderProvider);
  }

  /**
   * Static form of the same step, for callers that already hold a builder.
   */
  public static ApiAuthenticationService provideApiAuthenticationService(ApiAuthenticationServiceDependencyFactory.ProviderModule module,
      ApiAuthenticationServiceDependencyFactory.Subcomponent.Builder pBuilder) {
    return Preconditions.checkNotNull(module.provideApiAuthenticationService(pBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}

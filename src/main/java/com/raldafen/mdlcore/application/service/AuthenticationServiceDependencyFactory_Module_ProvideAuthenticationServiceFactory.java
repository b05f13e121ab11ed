/*
 * Provides the AuthenticationService by giving the module both an override and a default
 * AuthenticationServiceFactory. get() resolves both providers and passes them to the static
 * provide method. The module picks the override when it is non-null, otherwise the default, and
 * asks the chosen factory for a service. A null service from the module becomes a
 * NullPointerException with the fixed message.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.authentication.AuthenticationService;
import com.raldafen.services.authentication.AuthenticationServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationServiceDependencyFactory_Module_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final AuthenticationServiceDependencyFactory.Module module;

  private final Provider<AuthenticationServiceFactory> pOverrideFactoryProvider;

  private final Provider<AuthenticationServiceFactory> pDefaultFactoryProvider;

  public AuthenticationServiceDependencyFactory_Module_ProvideAuthenticationServiceFactory(
      AuthenticationServiceDependencyFactory.Module module, Provider<AuthenticationServiceFactory> pOverrideFactoryProvider,
      Provider<AuthenticationServiceFactory> pDefaultFactoryProvider) {
    this.module = module;
    this.pOverrideFactoryProvider = pOverrideFactoryProvider;
    this.pDefaultFactoryProvider = pDefaultFactoryProvider;
  }

  @Override
  public AuthenticationService get() {
    // Both providers are resolved before the choice is made, so the default factory is obtained
    // even when an override exists; for instance, a non-null override still costs one call to the
    // default provider.
    return provideAuthenticationService(module, pOverrideFactoryProvider.get(), pDefaultFactoryProvider.get());
  }

  public static AuthenticationServiceDependencyFactory_Module_ProvideAuthenticationServiceFactory create(
      AuthenticationServiceDependencyFactory.Module module, Provider<AuthenticationServiceFactory> pOverrideFactoryProvider,
      Provider<AuthenticationServiceFactory> pDefaultFactoryProvider) {
    return new AuthenticationServiceDependencyFactory_Module_ProvideAuthenticationServiceFactory(module, pOverrideFactoryProvider, pDefaultFactoryProvider);
  }

  /**
   * The override argument may be null here; only the service returned by the module must be
   * non-null.
   */
  public static AuthenticationService provideAuthenticationService(AuthenticationServiceDependencyFactory.Module module,
      AuthenticationServiceFactory pOverrideFactory,
      AuthenticationServiceFactory pDefaultFactory) {
    return Preconditions.checkNotNull(module.provideAuthenticationService(pOverrideFactory, pDefaultFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that yields the AuthenticationServiceFactory override from
 * AuthenticationServiceDependencyFactory.Module; get() and the static helper both delegate to the
 * module's provideAuthenticationServiceFactoryOverride, so the module alone decides the result.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.authentication.AuthenticationServiceFactory;

import dagger.internal.Factory;

public final class AuthenticationServiceDependencyFactory_Module_ProvideAuthenticationServiceFactoryOverrideFactory
    implements Factory<AuthenticationServiceFactory> {
  /**
   * Module instance held for the factory's lifetime; every get() calls into this same object.
   */
  private final AuthenticationServiceDependencyFactory.Module module;

  public AuthenticationServiceDependencyFactory_Module_ProvideAuthenticationServiceFactoryOverrideFactory(
      AuthenticationServiceDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public AuthenticationServiceFactory get() {
    // No Preconditions check wraps this call, so whatever the module returns, null included,
    // reaches the caller.
    return provideAuthenticationServiceFactoryOverride(module);
  }

  public static AuthenticationServiceDependencyFactory_Module_ProvideAuthenticationServiceFactoryOverrideFactory create(
      AuthenticationServiceDependencyFactory.Module module) {
    return new AuthenticationServiceDependencyFactory_Module_ProvideAuthenticationServiceFactoryOverrideFactory(
        module);
  }

  public static AuthenticationServiceFactory provideAuthenticationServiceFactoryOverride(
      AuthenticationServiceDependencyFactory.Module module) {
    return module.provideAuthenticationServiceFactoryOverride();
  }
}

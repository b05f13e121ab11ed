/*
 * Builds the default AuthenticationServiceFactory for Dagger from four inputs: the API Single, the
 * app version name and two timeout values. get() resolves all four providers, then the static
 * provide method hands them to the module and rejects a null result with a NullPointerException.
 * With the module shown, the returned factory only captures these values. Services are created
 * later, when its authenticationService() is called, not while this factory runs.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.authentication.AuthenticationApi;
import com.raldafen.services.authentication.AuthenticationServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class AuthenticationServiceDependencyFactory_Module_ProvideAuthenticationServiceDefaultFactoryFactory implements Factory<AuthenticationServiceFactory> {
  private final AuthenticationServiceDependencyFactory.Module module;

  private final Provider<Single<AuthenticationApi>> pAuthenticationApiSingleProvider;

  private final Provider<String> pAppVersionNameProvider;

  /**
   * Both timeouts arrive as boxed Long providers and are passed to the module as primitive long;
   * their units are set by whatever binds the named values.
   */
  private final Provider<Long> pAuthenticationTokenTimeoutProvider;

  private final Provider<Long> pSsoCheckTimeoutProvider;

  public AuthenticationServiceDependencyFactory_Module_ProvideAuthenticationServiceDefaultFactoryFactory(
      AuthenticationServiceDependencyFactory.Module module,
      Provider<Single<AuthenticationApi>> pAuthenticationApiSingleProvider,
      Provider<String> pAppVersionNameProvider,
      Provider<Long> pAuthenticationTokenTimeoutProvider,
      Provider<Long> pSsoCheckTimeoutProvider) {
    this.module = module;
    this.pAuthenticationApiSingleProvider = pAuthenticationApiSingleProvider;
    this.pAppVersionNameProvider = pAppVersionNameProvider;
    this.pAuthenticationTokenTimeoutProvider = pAuthenticationTokenTimeoutProvider;
    this.pSsoCheckTimeoutProvider = pSsoCheckTimeoutProvider;
  }

  @Override
  public AuthenticationServiceFactory get() {
    // The providers are read left to right. The two Long values are unboxed into long parameters,
    // so a timeout provider that yields null throws a NullPointerException before the module is
    // called.
    return provideAuthenticationServiceDefaultFactory(module, pAuthenticationApiSingleProvider.get(), pAppVersionNameProvider.get(), pAuthenticationTokenTimeoutProvider.get(), pSsoCheckTimeoutProvider.get());
  }

  public static AuthenticationServiceDependencyFactory_Module_ProvideAuthenticationServiceDefaultFactoryFactory create(
      AuthenticationServiceDependencyFactory.Module module,
      Provider<Single<AuthenticationApi>> pAuthenticationApiSingleProvider,
      Provider<String> pAppVersionNameProvider,
      Provider<Long> pAuthenticationTokenTimeoutProvider,
      Provider<Long> pSsoCheckTimeoutProvider) {
    return new AuthenticationServiceDependencyFactory_Module_ProvideAuthenticationServiceDefaultFactoryFactory(module, pAuthenticationApiSingleProvider, pAppVersionNameProvider, pAuthenticationTokenTimeoutProvider, pSsoCheckTimeoutProvider);
  }

  /**
   * Takes primitives, so a caller with plain long values needs no boxing; the same non-null guard
   * applies as in get().
   */
  public static AuthenticationServiceFactory provideAuthenticationServiceDefaultFactory(
      AuthenticationServiceDependencyFactory.Module module, Single<AuthenticationApi> pAuthenticationApiSingle, String pAppVersionName,
      long pAuthenticationTokenTimeout, long pSsoCheckTimeout) {
    return Preconditions.checkNotNull(module.provideAuthenticationServiceDefaultFactory(pAuthenticationApiSingle, pAppVersionName, pAuthenticationTokenTimeout, pSsoCheckTimeout), "Cannot return null from a non-@Nullable @Provides method");
  }
}

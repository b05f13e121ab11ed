/*
 * Supplies AuthenticationService to the environment-status component. The constructor stores the
 * module and four providers: the authentication API, the app version name and two long timeouts.
 * get resolves all four on each call and passes them, with the module, to the static helper. The
 * helper calls the module's provide method and throws NullPointerException if it returns null.
 */
package com.raldafen.mdlcore.activity.apienvironment;

import com.raldafen.services.authentication.AuthenticationApi;
import com.raldafen.services.authentication.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlApiEnvironmentStatusDependencyFactory_Module_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final MdlApiEnvironmentStatusDependencyFactory.Module module;

  private final Provider<AuthenticationApi> pAuthenticationApiProvider;

  private final Provider<String> pAppVersionNameProvider;

  /**
   * These providers hold boxed Long values, which are unboxed when passed to the helper's long
   * parameters, so a null from either provider would throw NullPointerException there.
   */
  private final Provider<Long> pAuthenticationTokenTimeoutProvider;

  private final Provider<Long> pSsoCheckTimeoutProvider;

  public MdlApiEnvironmentStatusDependencyFactory_Module_ProvideAuthenticationServiceFactory(
      MdlApiEnvironmentStatusDependencyFactory.Module module, Provider<AuthenticationApi> pAuthenticationApiProvider,
      Provider<String> pAppVersionNameProvider,
      Provider<Long> pAuthenticationTokenTimeoutProvider,
      Provider<Long> pSsoCheckTimeoutProvider) {
    this.module = module;
    this.pAuthenticationApiProvider = pAuthenticationApiProvider;
    this.pAppVersionNameProvider = pAppVersionNameProvider;
    this.pAuthenticationTokenTimeoutProvider = pAuthenticationTokenTimeoutProvider;
    this.pSsoCheckTimeoutProvider = pSsoCheckTimeoutProvider;
  }

  @Override
  public AuthenticationService get() {
    // Java evaluates arguments left to right, so the API client, and the Retrofit behind it, is
    // obtained before the named values.
    return provideAuthenticationService(module, pAuthenticationApiProvider.get(), pAppVersionNameProvider.get(), pAuthenticationTokenTimeoutProvider.get(), pSsoCheckTimeoutProvider.get());
  }

  public static MdlApiEnvironmentStatusDependencyFactory_Module_ProvideAuthenticationServiceFactory create(
      MdlApiEnvironmentStatusDependencyFactory.Module module, Provider<AuthenticationApi> pAuthenticationApiProvider,
      Provider<String> pAppVersionNameProvider,
      Provider<Long> pAuthenticationTokenTimeoutProvider,
      Provider<Long> pSsoCheckTimeoutProvider) {
    return new MdlApiEnvironmentStatusDependencyFactory_Module_ProvideAuthenticationServiceFactory(module, pAuthenticationApiProvider, pAppVersionNameProvider, pAuthenticationTokenTimeoutProvider, pSsoCheckTimeoutProvider);
  }

  public static AuthenticationService provideAuthenticationService(MdlApiEnvironmentStatusDependencyFactory.Module instance,
      AuthenticationApi authenticationApi, String appVersionName,
      long authenticationTokenTimeout, long ssoCheckTimeout) {
    // The argument order must match the module method: version name, then token timeout, then SSO
    // check timeout. Both timeouts are long, so a swap between them would still compile.
    return Preconditions.checkNotNull(instance.provideAuthenticationService(authenticationApi, appVersionName, authenticationTokenTimeout, ssoCheckTimeout), "Cannot return null from a non-@Nullable @Provides method");
  }
}

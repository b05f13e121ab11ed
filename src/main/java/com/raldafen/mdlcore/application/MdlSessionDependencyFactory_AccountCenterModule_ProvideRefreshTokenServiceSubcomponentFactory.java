/*
 * Supplies the refresh-token service subcomponent from the account-center module. On each get it
 * obtains a subcomponent builder, the API environment and the authentication token provider from
 * their providers, left to right. It then passes them with the module to the static helper. The
 * helper calls the module and turns a null return into an exception. No result is remembered, so
 * each get calls the module again.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.RefreshTokenServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_AccountCenterModule_ProvideRefreshTokenServiceSubcomponentFactory implements Factory<RefreshTokenServiceDependencyFactory.Subcomponent> {
  private final MdlSessionDependencyFactory.AccountCenterModule module;

  /**
   * Kept as a Provider so each get receives its builder at call time.
   */
  private final Provider<RefreshTokenServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider;

  private final Provider<MdlApiEnvironment> apiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider;

  public MdlSessionDependencyFactory_AccountCenterModule_ProvideRefreshTokenServiceSubcomponentFactory(MdlSessionDependencyFactory.AccountCenterModule module, Provider<RefreshTokenServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    this.module = module;
    this.subcomponentBuilderProvider = subcomponentBuilderProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.authenticationTokenProviderProvider = authenticationTokenProviderProvider;
  }

  @Override
  public RefreshTokenServiceDependencyFactory.Subcomponent get() {
    // Arguments are evaluated in order, so a failing builder or environment provider prevents the
    // later provider calls and the module call.
    return provideRefreshTokenServiceSubcomponent(module, subcomponentBuilderProvider.get(), apiEnvironmentProvider.get(), authenticationTokenProviderProvider.get());
  }

  /**
   * Same as calling the constructor; the providers stay untouched until get.
   */
  public static MdlSessionDependencyFactory_AccountCenterModule_ProvideRefreshTokenServiceSubcomponentFactory create(MdlSessionDependencyFactory.AccountCenterModule module, Provider<RefreshTokenServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    return new MdlSessionDependencyFactory_AccountCenterModule_ProvideRefreshTokenServiceSubcomponentFactory(module, subcomponentBuilderProvider, apiEnvironmentProvider, authenticationTokenProviderProvider);
  }

  public static RefreshTokenServiceDependencyFactory.Subcomponent provideRefreshTokenServiceSubcomponent(MdlSessionDependencyFactory.AccountCenterModule instance, RefreshTokenServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
    // The module method carries no @Nullable, so null is rejected here with this message rather
    // than returned.
    return Preconditions.checkNotNull(instance.provideRefreshTokenServiceSubcomponent(subcomponentBuilder, apiEnvironment, authenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

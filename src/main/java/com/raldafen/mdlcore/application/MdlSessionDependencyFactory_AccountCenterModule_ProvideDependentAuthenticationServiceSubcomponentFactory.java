/*
 * Supplies the dependent-authentication service subcomponent from the account-center module. On
 * each get it pulls a subcomponent builder, the API environment and the token provider from their
 * providers, in that order. It then passes them with the module to the static helper. The helper
 * calls the module's method and rejects a null result, so callers receive either a subcomponent or
 * a NullPointerException. No result is cached in this class.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.DependentAuthenticationServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_AccountCenterModule_ProvideDependentAuthenticationServiceSubcomponentFactory implements Factory<DependentAuthenticationServiceDependencyFactory.Subcomponent> {
  private final MdlSessionDependencyFactory.AccountCenterModule module;

  /**
   * Held as a Provider rather than as a builder, so each get asks for a builder again.
   */
  private final Provider<DependentAuthenticationServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider;

  private final Provider<MdlApiEnvironment> apiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider;

  public MdlSessionDependencyFactory_AccountCenterModule_ProvideDependentAuthenticationServiceSubcomponentFactory(MdlSessionDependencyFactory.AccountCenterModule module, Provider<DependentAuthenticationServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    this.module = module;
    this.subcomponentBuilderProvider = subcomponentBuilderProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.authenticationTokenProviderProvider = authenticationTokenProviderProvider;
  }

  @Override
  public DependentAuthenticationServiceDependencyFactory.Subcomponent get() {
    // Java evaluates arguments left to right, so the builder provider is queried first. If any
    // provider throws, the call ends before the module is reached.
    return provideDependentAuthenticationServiceSubcomponent(module, subcomponentBuilderProvider.get(), apiEnvironmentProvider.get(), authenticationTokenProviderProvider.get());
  }

  /**
   * Equivalent to the constructor; neither one touches the providers until get runs.
   */
  public static MdlSessionDependencyFactory_AccountCenterModule_ProvideDependentAuthenticationServiceSubcomponentFactory create(MdlSessionDependencyFactory.AccountCenterModule module, Provider<DependentAuthenticationServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    return new MdlSessionDependencyFactory_AccountCenterModule_ProvideDependentAuthenticationServiceSubcomponentFactory(module, subcomponentBuilderProvider, apiEnvironmentProvider, authenticationTokenProviderProvider);
  }

  public static DependentAuthenticationServiceDependencyFactory.Subcomponent provideDependentAuthenticationServiceSubcomponent(MdlSessionDependencyFactory.AccountCenterModule instance, DependentAuthenticationServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
    // The module method is not marked @Nullable, so a null return is treated as an error rather
    // than passed on.
    return Preconditions.checkNotNull(instance.provideDependentAuthenticationServiceSubcomponent(subcomponentBuilder, apiEnvironment, authenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the password service subcomponent from the account-center module. Its get draws a
 * subcomponent builder, the API environment and the authentication token provider from three
 * providers, left to right. It then hands them with the module to the static helper. The helper
 * returns the module's result, or throws if that result is null. The factory keeps no result
 * between calls, so each get runs the module method again.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.PasswordServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_AccountCenterModule_ProvidePasswordServiceSubcomponentFactory implements Factory<PasswordServiceDependencyFactory.Subcomponent> {
  private final MdlSessionDependencyFactory.AccountCenterModule module;

  /**
   * Provider of the subcomponent builder, asked once per get so no builder is shared between
   * calls.
   */
  private final Provider<PasswordServiceDependencyFactory.Subcomponent.Builder> passwordServiceDependencyFactorySubcomponentBuilderProvider;

  private final Provider<MdlApiEnvironment> apiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider;

  public MdlSessionDependencyFactory_AccountCenterModule_ProvidePasswordServiceSubcomponentFactory(MdlSessionDependencyFactory.AccountCenterModule module, Provider<PasswordServiceDependencyFactory.Subcomponent.Builder> passwordServiceDependencyFactorySubcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    this.module = module;
    this.passwordServiceDependencyFactorySubcomponentBuilderProvider = passwordServiceDependencyFactorySubcomponentBuilderProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.authenticationTokenProviderProvider = authenticationTokenProviderProvider;
  }

  @Override
  public PasswordServiceDependencyFactory.Subcomponent get() {
    // Argument order fixes the provider calls as builder, environment, then token provider. An
    // exception from any of them skips the module call.
    return providePasswordServiceSubcomponent(module, passwordServiceDependencyFactorySubcomponentBuilderProvider.get(), apiEnvironmentProvider.get(), authenticationTokenProviderProvider.get());
  }

  /**
   * Builds the same factory as the constructor does. The providers are only stored, not called,
   * until get.
   */
  public static MdlSessionDependencyFactory_AccountCenterModule_ProvidePasswordServiceSubcomponentFactory create(MdlSessionDependencyFactory.AccountCenterModule module, Provider<PasswordServiceDependencyFactory.Subcomponent.Builder> passwordServiceDependencyFactorySubcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    return new MdlSessionDependencyFactory_AccountCenterModule_ProvidePasswordServiceSubcomponentFactory(module, passwordServiceDependencyFactorySubcomponentBuilderProvider, apiEnvironmentProvider, authenticationTokenProviderProvider);
  }

  public static PasswordServiceDependencyFactory.Subcomponent providePasswordServiceSubcomponent(MdlSessionDependencyFactory.AccountCenterModule instance, PasswordServiceDependencyFactory.Subcomponent.Builder passwordServiceDependencyFactorySubcomponentBuilder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
    // A null return from the module method fails here, because that method is not declared
    // @Nullable.
    return Preconditions.checkNotNull(instance.providePasswordServiceSubcomponent(passwordServiceDependencyFactorySubcomponentBuilder, apiEnvironment, authenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

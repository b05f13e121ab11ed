/*
 * Builds the insurance service subcomponent from a builder, the API environment and an
 * authentication token provider, leaving assembly to InsuranceCenterModule. Its result is the
 * Subcomponent type the InsuranceCenter factory consumes through its provider. Each get() draws
 * all three inputs afresh and passes them through the static provideSubcomponent, which rejects a
 * null from the module.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.InsuranceServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_InsuranceCenterModule_ProvideSubcomponentFactory implements Factory<InsuranceServiceDependencyFactory.Subcomponent> {
  /**
   * The same module instance handles every get() for the factory's lifetime.
   */
  private final MdlSessionDependencyFactory.InsuranceCenterModule module;

  private final Provider<InsuranceServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider;

  private final Provider<MdlApiEnvironment> apiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider;

  /**
   * Providers are kept unchecked, so a null one surfaces only when get() calls it.
   */
  public MdlSessionDependencyFactory_InsuranceCenterModule_ProvideSubcomponentFactory(MdlSessionDependencyFactory.InsuranceCenterModule module, Provider<InsuranceServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    this.module = module;
    this.subcomponentBuilderProvider = subcomponentBuilderProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.authenticationTokenProviderProvider = authenticationTokenProviderProvider;
  }

  @Override
  public InsuranceServiceDependencyFactory.Subcomponent get() {
    // Left-to-right evaluation asks the builder, then the environment, then the token provider; an
    // exception stops the later ones.
    return provideSubcomponent(module, subcomponentBuilderProvider.get(), apiEnvironmentProvider.get(), authenticationTokenProviderProvider.get());
  }

  /**
   * Static creator that forwards straight to the constructor.
   */
  public static MdlSessionDependencyFactory_InsuranceCenterModule_ProvideSubcomponentFactory create(MdlSessionDependencyFactory.InsuranceCenterModule module, Provider<InsuranceServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    return new MdlSessionDependencyFactory_InsuranceCenterModule_ProvideSubcomponentFactory(module, subcomponentBuilderProvider, apiEnvironmentProvider, authenticationTokenProviderProvider);
  }

  public static InsuranceServiceDependencyFactory.Subcomponent provideSubcomponent(MdlSessionDependencyFactory.InsuranceCenterModule instance, InsuranceServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
    // checkNotNull turns a null result from the module into a NullPointerException with the quoted
    // message.
    return Preconditions.checkNotNull(instance.provideSubcomponent(subcomponentBuilder, apiEnvironment, authenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the allergy-service subcomponent from a builder, the API environment and an
 * authentication token provider, delegating the assembly to AllergyCenterModule. It yields the
 * same Subcomponent type that the AllergyCenter factory takes from its provider. Each get() draws
 * all three inputs afresh and passes them through the static provideSubcomponent, which rejects a
 * null result from the module.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.AllergyServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_AllergyCenterModule_ProvideSubcomponentFactory implements Factory<AllergyServiceDependencyFactory.Subcomponent> {
  /**
   * The same module instance serves every get() call for the factory's lifetime.
   */
  private final MdlSessionDependencyFactory.AllergyCenterModule module;

  private final Provider<AllergyServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider;

  private final Provider<MdlApiEnvironment> apiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider;

  /**
   * Stores the providers unchecked; a null one shows up only as a NullPointerException when get()
   * runs.
   */
  public MdlSessionDependencyFactory_AllergyCenterModule_ProvideSubcomponentFactory(MdlSessionDependencyFactory.AllergyCenterModule module, Provider<AllergyServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    this.module = module;
    this.subcomponentBuilderProvider = subcomponentBuilderProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.authenticationTokenProviderProvider = authenticationTokenProviderProvider;
  }

  @Override
  public AllergyServiceDependencyFactory.Subcomponent get() {
    // Providers are asked in argument order, builder first and token provider last, and an
    // exception from one stops the ones after it.
    return provideSubcomponent(module, subcomponentBuilderProvider.get(), apiEnvironmentProvider.get(), authenticationTokenProviderProvider.get());
  }

  /**
   * Convenience creator for wiring code; it is equivalent to calling the constructor.
   */
  public static MdlSessionDependencyFactory_AllergyCenterModule_ProvideSubcomponentFactory create(MdlSessionDependencyFactory.AllergyCenterModule module, Provider<AllergyServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    return new MdlSessionDependencyFactory_AllergyCenterModule_ProvideSubcomponentFactory(module, subcomponentBuilderProvider, apiEnvironmentProvider, authenticationTokenProviderProvider);
  }

  public static AllergyServiceDependencyFactory.Subcomponent provideSubcomponent(MdlSessionDependencyFactory.AllergyCenterModule instance, AllergyServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
    // checkNotNull turns a null subcomponent from the module into a NullPointerException with the
    // quoted message.
    return Preconditions.checkNotNull(instance.provideSubcomponent(subcomponentBuilder, apiEnvironment, authenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the lifestyle-service subcomponent as a Dagger Factory, using the module's
 * provideSubcomponent to do the building. The constructor only stores the module and three
 * providers. Each get() call resolves a subcomponent builder, an API environment and an
 * authentication token provider, and passes all of them to the module. A caller that already holds
 * those three values can use the static provideSubcomponent instead. Either way, a null result
 * from the module is turned into an exception rather than handed on.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.LifestyleServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_LifestyleCenterModule_ProvideSubcomponentFactory implements Factory<LifestyleServiceDependencyFactory.Subcomponent> {
  /**
   * Module instance that receives every provideSubcomponent call; the same instance is reused for
   * the whole life of this factory.
   */
  private final MdlSessionDependencyFactory.LifestyleCenterModule module;

  private final Provider<LifestyleServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider;

  private final Provider<MdlApiEnvironment> pApiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider;

  public MdlSessionDependencyFactory_LifestyleCenterModule_ProvideSubcomponentFactory(MdlSessionDependencyFactory.LifestyleCenterModule module, Provider<LifestyleServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider, Provider<MdlApiEnvironment> pApiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    this.module = module;
    this.pBuilderProvider = pBuilderProvider;
    this.pApiEnvironmentProvider = pApiEnvironmentProvider;
    // No provider is called while the factory is being built, so nothing is resolved until get()
    // runs.
    this.pAuthenticationTokenProvider = pAuthenticationTokenProvider;
  }

  @Override
  public LifestyleServiceDependencyFactory.Subcomponent get() {
    // Java evaluates the arguments left to right, so the builder is asked for first and the token
    // provider last; this factory keeps no earlier result and asks all three providers again on
    // every call.
    return provideSubcomponent(module, pBuilderProvider.get(), pApiEnvironmentProvider.get(), pAuthenticationTokenProvider.get());
  }

  public static MdlSessionDependencyFactory_LifestyleCenterModule_ProvideSubcomponentFactory create(MdlSessionDependencyFactory.LifestyleCenterModule module, Provider<LifestyleServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider, Provider<MdlApiEnvironment> pApiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    return new MdlSessionDependencyFactory_LifestyleCenterModule_ProvideSubcomponentFactory(module, pBuilderProvider, pApiEnvironmentProvider, pAuthenticationTokenProvider);
  }

  public static LifestyleServiceDependencyFactory.Subcomponent provideSubcomponent(MdlSessionDependencyFactory.LifestyleCenterModule instance, LifestyleServiceDependencyFactory.Subcomponent.Builder builder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message, so callers never see a null subcomponent.
    return Preconditions.checkNotNull(instance.provideSubcomponent(builder, apiEnvironment, authenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

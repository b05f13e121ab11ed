/*
 * Supplies the medication-service subcomponent through the medication center module, in the same
 * way as the other subcomponent factories. The constructor only keeps the module and the providers
 * for a builder, an API environment and an authentication token provider. get() pulls one value
 * from each provider and hands them to the module's provideSubcomponent. The static
 * provideSubcomponent performs that module call and throws a NullPointerException if the module
 * returns null.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.MedicationServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_MedicationCenterModule_ProvideSubcomponentFactory implements Factory<MedicationServiceDependencyFactory.Subcomponent> {
  /**
   * Module whose provideSubcomponent builds the result; every get() call on this factory shares
   * this one instance.
   */
  private final MdlSessionDependencyFactory.MedicationCenterModule module;

  private final Provider<MedicationServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider;

  private final Provider<MdlApiEnvironment> pApiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider;

  public MdlSessionDependencyFactory_MedicationCenterModule_ProvideSubcomponentFactory(MdlSessionDependencyFactory.MedicationCenterModule module, Provider<MedicationServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider, Provider<MdlApiEnvironment> pApiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    this.module = module;
    this.pBuilderProvider = pBuilderProvider;
    this.pApiEnvironmentProvider = pApiEnvironmentProvider;
    // The providers are kept unresolved, so building this factory does not yet require a builder,
    // an environment or a token provider to exist.
    this.pAuthenticationTokenProvider = pAuthenticationTokenProvider;
  }

  @Override
  public MedicationServiceDependencyFactory.Subcomponent get() {
    // The providers are asked in argument order (builder, environment, token provider), and a
    // fresh get() is issued on each of them whenever this method runs.
    return provideSubcomponent(module, pBuilderProvider.get(), pApiEnvironmentProvider.get(), pAuthenticationTokenProvider.get());
  }

  public static MdlSessionDependencyFactory_MedicationCenterModule_ProvideSubcomponentFactory create(MdlSessionDependencyFactory.MedicationCenterModule module, Provider<MedicationServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider, Provider<MdlApiEnvironment> pApiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    // Static creation path; it produces the same object as the constructor.
    return new MdlSessionDependencyFactory_MedicationCenterModule_ProvideSubcomponentFactory(module, pBuilderProvider, pApiEnvironmentProvider, pAuthenticationTokenProvider);
  }

  public static MedicationServiceDependencyFactory.Subcomponent provideSubcomponent(MdlSessionDependencyFactory.MedicationCenterModule instance, MedicationServiceDependencyFactory.Subcomponent.Builder builder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
    // A null return from the module is not passed along: checkNotNull throws a
    // NullPointerException with this message instead.
    return Preconditions.checkNotNull(instance.provideSubcomponent(builder, apiEnvironment, authenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

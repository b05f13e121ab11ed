/*
 * Builds the patient family health-condition history subcomponent from a builder, the API
 * environment and an authentication token provider, delegating assembly to PatientCenterModule.
 * Each get() draws all three inputs afresh from their providers and funnels them through the
 * static providePatientFamilyHealthConditionHistoryServiceSubcomponent, which calls the module and
 * throws if it returned null. No result is cached, so every get() reaches the module again.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.PatientFamilyHealthConditionHistoryDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientFamilyHealthConditionHistoryServiceSubcomponentFactory implements Factory<PatientFamilyHealthConditionHistoryDependencyFactory.Subcomponent> {
  /**
   * Held for the factory's lifetime; each get() calls this one module instance.
   */
  private final MdlSessionDependencyFactory.PatientCenterModule module;

  private final Provider<PatientFamilyHealthConditionHistoryDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider;

  private final Provider<MdlApiEnvironment> apiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider;

  /**
   * Nothing is null-checked on construction; a null provider fails with a NullPointerException
   * only once get() dereferences it.
   */
  public MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientFamilyHealthConditionHistoryServiceSubcomponentFactory(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientFamilyHealthConditionHistoryDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    this.module = module;
    this.subcomponentBuilderProvider = subcomponentBuilderProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.authenticationTokenProviderProvider = authenticationTokenProviderProvider;
  }

  @Override
  public PatientFamilyHealthConditionHistoryDependencyFactory.Subcomponent get() {
    // Arguments evaluate left to right, so the builder is obtained first and the token provider
    // last; if an earlier provider throws, the later ones are never asked.
    return providePatientFamilyHealthConditionHistoryServiceSubcomponent(module, subcomponentBuilderProvider.get(), apiEnvironmentProvider.get(), authenticationTokenProviderProvider.get());
  }

  /**
   * Static creator for wiring code; it forwards to the constructor and adds no checks.
   */
  public static MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientFamilyHealthConditionHistoryServiceSubcomponentFactory create(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientFamilyHealthConditionHistoryDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    return new MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientFamilyHealthConditionHistoryServiceSubcomponentFactory(module, subcomponentBuilderProvider, apiEnvironmentProvider, authenticationTokenProviderProvider);
  }

  public static PatientFamilyHealthConditionHistoryDependencyFactory.Subcomponent providePatientFamilyHealthConditionHistoryServiceSubcomponent(MdlSessionDependencyFactory.PatientCenterModule instance, PatientFamilyHealthConditionHistoryDependencyFactory.Subcomponent.Builder subcomponentBuilder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
    // Preconditions.checkNotNull throws a NullPointerException with the quoted message when the
    // module returns null, so consumers of this binding never receive null.
    return Preconditions.checkNotNull(instance.providePatientFamilyHealthConditionHistoryServiceSubcomponent(subcomponentBuilder, apiEnvironment, authenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

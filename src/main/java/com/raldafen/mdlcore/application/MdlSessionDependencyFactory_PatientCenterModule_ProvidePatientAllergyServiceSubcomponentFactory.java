/*
 * Builds a PatientAllergyServiceDependencyFactory.Subcomponent by resolving a subcomponent
 * builder, the API environment and the authentication token provider from their Providers, then
 * passing them to the PatientCenterModule's provide method. The usual path is create() or the
 * constructor, then get(), which feeds the resolved values to the static provide method. That
 * static method can also be called directly with values that are already resolved. Nothing is
 * cached, so each get() asks every provider again and calls the module again.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.PatientAllergyServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientAllergyServiceSubcomponentFactory implements Factory<PatientAllergyServiceDependencyFactory.Subcomponent> {
  /**
   * The same module instance serves every get() call on this factory.
   */
  private final MdlSessionDependencyFactory.PatientCenterModule module;

  /**
   * Kept as a Provider, so no builder is resolved until get() runs.
   */
  private final Provider<PatientAllergyServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider;

  private final Provider<MdlApiEnvironment> pApiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider;

  /**
   * The arguments are stored without any check, so a null module or provider shows up only as a
   * NullPointerException once get() runs.
   */
  public MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientAllergyServiceSubcomponentFactory(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientAllergyServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider, Provider<MdlApiEnvironment> pApiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    this.module = module;
    this.pBuilderProvider = pBuilderProvider;
    this.pApiEnvironmentProvider = pApiEnvironmentProvider;
    this.pAuthenticationTokenProvider = pAuthenticationTokenProvider;
  }

  @Override
  public PatientAllergyServiceDependencyFactory.Subcomponent get() {
    // Java evaluates these arguments left to right, so if the builder provider throws, the
    // environment and token providers are never called.
    return providePatientAllergyServiceSubcomponent(module, pBuilderProvider.get(), pApiEnvironmentProvider.get(), pAuthenticationTokenProvider.get());
  }

  public static MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientAllergyServiceSubcomponentFactory create(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientAllergyServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider, Provider<MdlApiEnvironment> pApiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    return new MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientAllergyServiceSubcomponentFactory(module, pBuilderProvider, pApiEnvironmentProvider, pAuthenticationTokenProvider);
  }

  public static PatientAllergyServiceDependencyFactory.Subcomponent providePatientAllergyServiceSubcomponent(MdlSessionDependencyFactory.PatientCenterModule instance, PatientAllergyServiceDependencyFactory.Subcomponent.Builder pBuilder, MdlApiEnvironment pApiEnvironment, MdlAuthenticationTokenProvider pAuthenticationTokenProvider) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message, so callers never receive null.
    return Preconditions.checkNotNull(instance.providePatientAllergyServiceSubcomponent(pBuilder, pApiEnvironment, pAuthenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

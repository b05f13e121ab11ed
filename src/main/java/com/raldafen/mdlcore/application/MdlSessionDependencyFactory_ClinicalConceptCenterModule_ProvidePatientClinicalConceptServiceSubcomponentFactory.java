/*
 * Builds the clinical-concept service subcomponent from a builder, the API environment and an
 * authentication token provider, via ClinicalConceptCenterModule's
 * providePatientClinicalConceptServiceSubcomponent. Its result type is the one the
 * ClinicalConceptCenter factory pulls from its provider. Each get() draws all three inputs afresh
 * and sends them through the static method of the same name, which throws if the module returned
 * null; nothing is cached between calls.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.ClinicalConceptServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_ClinicalConceptCenterModule_ProvidePatientClinicalConceptServiceSubcomponentFactory implements Factory<ClinicalConceptServiceDependencyFactory.Subcomponent> {
  /**
   * The one module instance used by every get() for the factory's lifetime.
   */
  private final MdlSessionDependencyFactory.ClinicalConceptCenterModule module;

  private final Provider<ClinicalConceptServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider;

  private final Provider<MdlApiEnvironment> apiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider;

  /**
   * Providers are stored unchecked, so a null one surfaces as a NullPointerException at get() time
   * rather than here.
   */
  public MdlSessionDependencyFactory_ClinicalConceptCenterModule_ProvidePatientClinicalConceptServiceSubcomponentFactory(MdlSessionDependencyFactory.ClinicalConceptCenterModule module, Provider<ClinicalConceptServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    this.module = module;
    this.subcomponentBuilderProvider = subcomponentBuilderProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.authenticationTokenProviderProvider = authenticationTokenProviderProvider;
  }

  @Override
  public ClinicalConceptServiceDependencyFactory.Subcomponent get() {
    // Evaluation runs left to right: builder, then environment, then token provider; an exception
    // from one leaves the later providers unasked.
    return providePatientClinicalConceptServiceSubcomponent(module, subcomponentBuilderProvider.get(), apiEnvironmentProvider.get(), authenticationTokenProviderProvider.get());
  }

  /**
   * Static creator that only wraps the constructor.
   */
  public static MdlSessionDependencyFactory_ClinicalConceptCenterModule_ProvidePatientClinicalConceptServiceSubcomponentFactory create(MdlSessionDependencyFactory.ClinicalConceptCenterModule module, Provider<ClinicalConceptServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    return new MdlSessionDependencyFactory_ClinicalConceptCenterModule_ProvidePatientClinicalConceptServiceSubcomponentFactory(module, subcomponentBuilderProvider, apiEnvironmentProvider, authenticationTokenProviderProvider);
  }

  public static ClinicalConceptServiceDependencyFactory.Subcomponent providePatientClinicalConceptServiceSubcomponent(MdlSessionDependencyFactory.ClinicalConceptCenterModule instance, ClinicalConceptServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
    // checkNotNull throws a NullPointerException with the quoted message if the module yields
    // null, so this binding always returns a non-null subcomponent or fails.
    return Preconditions.checkNotNull(instance.providePatientClinicalConceptServiceSubcomponent(subcomponentBuilder, apiEnvironment, authenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the patient medication service subcomponent via PatientCenterModule. Each get() pulls a
 * subcomponent builder, the API environment and the authentication token provider from their
 * Providers, left to right. It forwards them to the static helper, which calls the module's
 * provide method. A null from that method is rejected with NullPointerException, so the module
 * method must produce a value. The factory holds no result, so each get() runs the module method
 * again.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.PatientMedicationServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientMedicationServiceSubcomponentFactory implements Factory<PatientMedicationServiceDependencyFactory.Subcomponent> {
  /**
   * Module that performs the actual construction; kept for the factory's lifetime.
   */
  private final MdlSessionDependencyFactory.PatientCenterModule module;

  /**
   * Asked on every get() for the builder that becomes the module's first argument.
   */
  private final Provider<PatientMedicationServiceDependencyFactory.Subcomponent.Builder> patientMedicationServiceSubcomponentBuilderProvider;

  private final Provider<MdlApiEnvironment> apiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider;

  /**
   * Stores references only; a null provider is not detected until get() calls it.
   */
  public MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientMedicationServiceSubcomponentFactory(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientMedicationServiceDependencyFactory.Subcomponent.Builder> patientMedicationServiceSubcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    this.module = module;
    this.patientMedicationServiceSubcomponentBuilderProvider = patientMedicationServiceSubcomponentBuilderProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.authenticationTokenProviderProvider = authenticationTokenProviderProvider;
  }

  /**
   * If any provider throws, evaluation stops there, later providers are skipped and the module
   * method does not run.
   */
  @Override
  public PatientMedicationServiceDependencyFactory.Subcomponent get() {
    return providePatientMedicationServiceSubcomponent(module, patientMedicationServiceSubcomponentBuilderProvider.get(), apiEnvironmentProvider.get(), authenticationTokenProviderProvider.get());
  }

  /**
   * Shorthand for the constructor; every call creates a distinct factory.
   */
  public static MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientMedicationServiceSubcomponentFactory create(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientMedicationServiceDependencyFactory.Subcomponent.Builder> patientMedicationServiceSubcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    return new MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientMedicationServiceSubcomponentFactory(module, patientMedicationServiceSubcomponentBuilderProvider, apiEnvironmentProvider, authenticationTokenProviderProvider);
  }

  /**
   * Direct entry for callers holding real values rather than Providers; a null result from the
   * module triggers a NullPointerException carrying the message below.
   */
  public static PatientMedicationServiceDependencyFactory.Subcomponent providePatientMedicationServiceSubcomponent(MdlSessionDependencyFactory.PatientCenterModule instance, PatientMedicationServiceDependencyFactory.Subcomponent.Builder patientMedicationServiceSubcomponentBuilder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
    return Preconditions.checkNotNull(instance.providePatientMedicationServiceSubcomponent(patientMedicationServiceSubcomponentBuilder, apiEnvironment, authenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

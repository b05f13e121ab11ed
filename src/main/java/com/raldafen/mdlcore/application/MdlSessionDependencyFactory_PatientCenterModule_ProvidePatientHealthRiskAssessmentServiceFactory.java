/*
 * Supplies the health-risk-assessment service subcomponent by forwarding to a PatientCenterModule
 * method. A call to get() queries three Providers in order: subcomponent builder, API environment,
 * authentication token provider. It passes the results to the static helper, which calls the
 * module and refuses a null return by throwing NullPointerException. The factory keeps no result
 * between calls, so repeated get() calls repeat both the provider lookups and the module call.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.PatientHealthRiskAssessmentServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientHealthRiskAssessmentServiceFactory implements Factory<PatientHealthRiskAssessmentServiceDependencyFactory.Subcomponent> {
  /**
   * Holds the module that actually produces the subcomponent; it is reused across calls.
   */
  private final MdlSessionDependencyFactory.PatientCenterModule module;

  /**
   * Supplies the builder handed to the module on every get().
   */
  private final Provider<PatientHealthRiskAssessmentServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider;

  private final Provider<MdlApiEnvironment> apiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider;

  /**
   * No validation happens here; a null module or provider shows up only when get() runs.
   */
  public MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientHealthRiskAssessmentServiceFactory(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientHealthRiskAssessmentServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    this.module = module;
    this.subcomponentBuilderProvider = subcomponentBuilderProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.authenticationTokenProviderProvider = authenticationTokenProviderProvider;
  }

  /**
   * Resolution order follows the argument list, and an exception from any provider stops the call
   * before the module is reached.
   */
  @Override
  public PatientHealthRiskAssessmentServiceDependencyFactory.Subcomponent get() {
    return providePatientHealthRiskAssessmentService(module, subcomponentBuilderProvider.get(), apiEnvironmentProvider.get(), authenticationTokenProviderProvider.get());
  }

  /**
   * Static alternative to the constructor that produces a fresh factory on each call.
   */
  public static MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientHealthRiskAssessmentServiceFactory create(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientHealthRiskAssessmentServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    return new MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientHealthRiskAssessmentServiceFactory(module, subcomponentBuilderProvider, apiEnvironmentProvider, authenticationTokenProviderProvider);
  }

  /**
   * Usable without a factory instance when the builder, environment and token provider are already
   * at hand; a null from the module becomes a NullPointerException with the message given.
   */
  public static PatientHealthRiskAssessmentServiceDependencyFactory.Subcomponent providePatientHealthRiskAssessmentService(MdlSessionDependencyFactory.PatientCenterModule instance, PatientHealthRiskAssessmentServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
    return Preconditions.checkNotNull(instance.providePatientHealthRiskAssessmentService(subcomponentBuilder, apiEnvironment, authenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

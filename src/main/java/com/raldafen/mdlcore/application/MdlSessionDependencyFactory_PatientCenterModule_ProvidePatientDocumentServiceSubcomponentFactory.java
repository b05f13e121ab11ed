/*
 * Supplies the patient document service subcomponent. On each get() it fetches a builder, the API
 * environment and the authentication token provider from their providers and hands all three to
 * the patient-center module. The module's result must be non-null.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.PatientDocumentServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientDocumentServiceSubcomponentFactory implements Factory<PatientDocumentServiceDependencyFactory.Subcomponent> {
  private final MdlSessionDependencyFactory.PatientCenterModule module;

  /**
   * Read on every get(). This class keeps no builder, so whether successive calls share one
   * depends entirely on what this provider returns.
   */
  private final Provider<PatientDocumentServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider;

  private final Provider<MdlApiEnvironment> pApiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider;

  public MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientDocumentServiceSubcomponentFactory(
      MdlSessionDependencyFactory.PatientCenterModule module,
      Provider<PatientDocumentServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider,
      Provider<MdlApiEnvironment> pApiEnvironmentProvider,
      Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    this.module = module;
    this.pBuilderProvider = pBuilderProvider;
    this.pApiEnvironmentProvider = pApiEnvironmentProvider;
    this.pAuthenticationTokenProvider = pAuthenticationTokenProvider;
  }

  @Override
  public PatientDocumentServiceDependencyFactory.Subcomponent get() {
    // The arguments are evaluated left to right: builder, then environment, then token provider.
    // If a later provider fails, the earlier ones have already run.
    return providePatientDocumentServiceSubcomponent(module, pBuilderProvider.get(), pApiEnvironmentProvider.get(), pAuthenticationTokenProvider.get());
  }

  public static MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientDocumentServiceSubcomponentFactory create(
      MdlSessionDependencyFactory.PatientCenterModule module,
      Provider<PatientDocumentServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider,
      Provider<MdlApiEnvironment> pApiEnvironmentProvider,
      Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    return new MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientDocumentServiceSubcomponentFactory(module, pBuilderProvider, pApiEnvironmentProvider, pAuthenticationTokenProvider);
  }

  public static PatientDocumentServiceDependencyFactory.Subcomponent providePatientDocumentServiceSubcomponent(
      MdlSessionDependencyFactory.PatientCenterModule instance,
      PatientDocumentServiceDependencyFactory.Subcomponent.Builder pBuilder,
      MdlApiEnvironment pApiEnvironment, MdlAuthenticationTokenProvider pAuthenticationToken) {
    // The module builds the subcomponent from the builder, environment and token provider. A null
    // result makes checkNotNull throw NullPointerException with this message instead of returning
    // null.
    return Preconditions.checkNotNull(instance.providePatientDocumentServiceSubcomponent(pBuilder, pApiEnvironment, pAuthenticationToken), "Cannot return null from a non-@Nullable @Provides method");
  }
}

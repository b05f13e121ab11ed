/*
 * Produces the PatientChiefComplaintServiceDependencyFactory.Subcomponent that
 * PatientChiefComplaintCenterModule.provideSubcomponent builds from a builder, the API environment
 * and the authentication token provider. The constructor stores the module and three providers.
 * get() reads each provider and hands the values to the static provideSubcomponent, which invokes
 * the module and throws if it returns null. The output type matches the subcomponent input of the
 * PatientChiefComplaintCenter factory in this package.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.PatientChiefComplaintServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_PatientChiefComplaintCenterModule_ProvideSubcomponentFactory implements Factory<PatientChiefComplaintServiceDependencyFactory.Subcomponent> {
  /**
   * The same module type the center factory uses, so one module instance can back both steps.
   */
  private final MdlSessionDependencyFactory.PatientChiefComplaintCenterModule module;

  private final Provider<PatientChiefComplaintServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider;

  private final Provider<MdlApiEnvironment> pApiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider;

  public MdlSessionDependencyFactory_PatientChiefComplaintCenterModule_ProvideSubcomponentFactory(
      MdlSessionDependencyFactory.PatientChiefComplaintCenterModule module,
      Provider<PatientChiefComplaintServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider,
      Provider<MdlApiEnvironment> pApiEnvironmentProvider,
      Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    this.module = module;
    this.pBuilderProvider = pBuilderProvider;
    this.pApiEnvironmentProvider = pApiEnvironmentProvider;
    this.pAuthenticationTokenProvider = pAuthenticationTokenProvider;
  }

  @Override
  public PatientChiefComplaintServiceDependencyFactory.Subcomponent get() {
    // Provider values are fetched fresh on each call. An exception from any provider propagates
    // before the module is reached.
    return provideSubcomponent(module, pBuilderProvider.get(), pApiEnvironmentProvider.get(), pAuthenticationTokenProvider.get());
  }

  public static MdlSessionDependencyFactory_PatientChiefComplaintCenterModule_ProvideSubcomponentFactory create(
      MdlSessionDependencyFactory.PatientChiefComplaintCenterModule module,
      Provider<PatientChiefComplaintServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider,
      Provider<MdlApiEnvironment> pApiEnvironmentProvider,
      Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    // Exposes the constructor as a static method with an identical parameter list.
    return new MdlSessionDependencyFactory_PatientChiefComplaintCenterModule_ProvideSubcomponentFactory(module, pBuilderProvider, pApiEnvironmentProvider, pAuthenticationTokenProvider);
  }

  public static PatientChiefComplaintServiceDependencyFactory.Subcomponent provideSubcomponent(
      MdlSessionDependencyFactory.PatientChiefComplaintCenterModule instance,
      PatientChiefComplaintServiceDependencyFactory.Subcomponent.Builder pBuilder,
      MdlApiEnvironment pApiEnvironment,
      MdlAuthenticationTokenProvider pAuthenticationTokenProvider) {
    // This has the same name as the ProcedureCenterModule method but calls this module's
    // provideSubcomponent, so the return types differ. A null result raises a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideSubcomponent(pBuilder, pApiEnvironment, pAuthenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

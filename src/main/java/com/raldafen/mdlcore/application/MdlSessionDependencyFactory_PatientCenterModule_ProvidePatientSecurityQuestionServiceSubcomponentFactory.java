/*
 * Produces a PatientSecurityQuestionServiceDependencyFactory.Subcomponent through
 * PatientCenterModule.providePatientSecurityQuestionServiceSubcomponent, from a builder, the API
 * environment and the authentication token provider. The constructor only stores the module and
 * three providers. On each call, get() resolves all three providers and routes the values through
 * the static provide method, which calls the module and turns a null result into an exception. The
 * static create and the public constructor produce the same object.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.PatientSecurityQuestionServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientSecurityQuestionServiceSubcomponentFactory implements Factory<PatientSecurityQuestionServiceDependencyFactory.Subcomponent> {
  /**
   * The module and providers are only dereferenced in get(), so a wiring mistake shows up at first
   * use rather than at construction.
   */
  private final MdlSessionDependencyFactory.PatientCenterModule module;

  private final Provider<PatientSecurityQuestionServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider;

  private final Provider<MdlApiEnvironment> pApiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider;

  public MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientSecurityQuestionServiceSubcomponentFactory(
      MdlSessionDependencyFactory.PatientCenterModule module,
      Provider<PatientSecurityQuestionServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider,
      Provider<MdlApiEnvironment> pApiEnvironmentProvider,
      Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    this.module = module;
    this.pBuilderProvider = pBuilderProvider;
    this.pApiEnvironmentProvider = pApiEnvironmentProvider;
    this.pAuthenticationTokenProvider = pAuthenticationTokenProvider;
  }

  @Override
  public PatientSecurityQuestionServiceDependencyFactory.Subcomponent get() {
    // Each call asks every provider for a value again. Whether that gives the same builder or a
    // new one depends on how the provider passed in behaves, not on this class.
    return providePatientSecurityQuestionServiceSubcomponent(module, pBuilderProvider.get(), pApiEnvironmentProvider.get(), pAuthenticationTokenProvider.get());
  }

  public static MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientSecurityQuestionServiceSubcomponentFactory create(
      MdlSessionDependencyFactory.PatientCenterModule module,
      Provider<PatientSecurityQuestionServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider,
      Provider<MdlApiEnvironment> pApiEnvironmentProvider,
      Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    // A plain pass-through to the constructor with the arguments in the same order; it adds no
    // validation or caching.
    return new MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientSecurityQuestionServiceSubcomponentFactory(module, pBuilderProvider, pApiEnvironmentProvider, pAuthenticationTokenProvider);
  }

  public static PatientSecurityQuestionServiceDependencyFactory.Subcomponent providePatientSecurityQuestionServiceSubcomponent(
      MdlSessionDependencyFactory.PatientCenterModule instance,
      PatientSecurityQuestionServiceDependencyFactory.Subcomponent.Builder pBuilder,
      MdlApiEnvironment pApiEnvironment,
      MdlAuthenticationTokenProvider pAuthenticationTokenProvider) {
    // A null from the module method raises a NullPointerException with this message instead of
    // letting null reach whatever injected the subcomponent.
    return Preconditions.checkNotNull(instance.providePatientSecurityQuestionServiceSubcomponent(pBuilder, pApiEnvironment, pAuthenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

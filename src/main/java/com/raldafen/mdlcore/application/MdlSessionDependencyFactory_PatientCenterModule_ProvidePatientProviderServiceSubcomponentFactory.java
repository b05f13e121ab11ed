/*
 * Builds a PatientProviderServiceDependencyFactory.Subcomponent by passing four values to
 * PatientCenterModule.providePatientProviderServiceSubcomponent: a builder, the API environment,
 * the authentication token provider and a photo URL helper. The instance stores the module and
 * four providers. Each get() call pulls a fresh value from every provider and hands them to the
 * static method, which calls the module and rejects a null result. The static create and the
 * static provide method both reach the same logic: create is for callers that hold providers, and
 * the provide method is for callers that already hold the values.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.PatientProviderServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.util.PhotoUrlHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientProviderServiceSubcomponentFactory implements Factory<PatientProviderServiceDependencyFactory.Subcomponent> {
  /**
   * The module whose method does the real construction. It is stored as given with no null check,
   * so a null module only fails when get() runs.
   */
  private final MdlSessionDependencyFactory.PatientCenterModule module;

  private final Provider<PatientProviderServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider;

  private final Provider<MdlApiEnvironment> pApiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider;

  /**
   * An extra input that the other PatientCenterModule factories in this package do not take.
   */
  private final Provider<PhotoUrlHelper> pPhotoUrlHelperProvider;

  public MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientProviderServiceSubcomponentFactory(
      MdlSessionDependencyFactory.PatientCenterModule module,
      Provider<PatientProviderServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider,
      Provider<MdlApiEnvironment> pApiEnvironmentProvider,
      Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider,
      Provider<PhotoUrlHelper> pPhotoUrlHelperProvider) {
    this.module = module;
    this.pBuilderProvider = pBuilderProvider;
    this.pApiEnvironmentProvider = pApiEnvironmentProvider;
    this.pAuthenticationTokenProvider = pAuthenticationTokenProvider;
    this.pPhotoUrlHelperProvider = pPhotoUrlHelperProvider;
  }

  @Override
  public PatientProviderServiceDependencyFactory.Subcomponent get() {
    // Arguments are evaluated left to right, so the builder provider is queried first and the
    // photo helper last. Nothing is cached here, so two get() calls invoke the module twice.
    return providePatientProviderServiceSubcomponent(module, pBuilderProvider.get(), pApiEnvironmentProvider.get(), pAuthenticationTokenProvider.get(), pPhotoUrlHelperProvider.get());
  }

  public static MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientProviderServiceSubcomponentFactory create(
      MdlSessionDependencyFactory.PatientCenterModule module,
      Provider<PatientProviderServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider,
      Provider<MdlApiEnvironment> pApiEnvironmentProvider,
      Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider,
      Provider<PhotoUrlHelper> pPhotoUrlHelperProvider) {
    return new MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientProviderServiceSubcomponentFactory(module, pBuilderProvider, pApiEnvironmentProvider, pAuthenticationTokenProvider, pPhotoUrlHelperProvider);
  }

  public static PatientProviderServiceDependencyFactory.Subcomponent providePatientProviderServiceSubcomponent(
      MdlSessionDependencyFactory.PatientCenterModule instance,
      PatientProviderServiceDependencyFactory.Subcomponent.Builder pBuilder,
      MdlApiEnvironment pApiEnvironment,
      MdlAuthenticationTokenProvider pAuthenticationTokenProvider,
      PhotoUrlHelper pPhotoUrlHelper) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive a null subcomponent.
    return Preconditions.checkNotNull(instance.providePatientProviderServiceSubcomponent(pBuilder, pApiEnvironment, pAuthenticationTokenProvider, pPhotoUrlHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

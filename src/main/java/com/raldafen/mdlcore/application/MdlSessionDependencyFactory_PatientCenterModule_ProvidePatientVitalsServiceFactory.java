/*
 * Creates a PatientVitalsServiceDependencyFactory.Subcomponent through
 * PatientCenterModule.providePatientVitalsService, feeding it a builder, the API environment and
 * the authentication token provider. The stored providers are resolved on every get(), the module
 * is invoked through the static providePatientVitalsService, and a null return becomes a
 * NullPointerException. Its class name ends in ServiceFactory rather than SubcomponentFactory, but
 * it still returns a Subcomponent, like the other PatientCenterModule factories here.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.PatientVitalsServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientVitalsServiceFactory implements Factory<PatientVitalsServiceDependencyFactory.Subcomponent> {
  private final MdlSessionDependencyFactory.PatientCenterModule module;

  private final Provider<PatientVitalsServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider;

  private final Provider<MdlApiEnvironment> pApiEnvironmentProvider;

  /**
   * Yields the MdlAuthenticationTokenProvider object itself, and that object is what the module
   * receives.
   */
  private final Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider;

  public MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientVitalsServiceFactory(
      MdlSessionDependencyFactory.PatientCenterModule module,
      Provider<PatientVitalsServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider,
      Provider<MdlApiEnvironment> pApiEnvironmentProvider,
      Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    this.module = module;
    this.pBuilderProvider = pBuilderProvider;
    this.pApiEnvironmentProvider = pApiEnvironmentProvider;
    this.pAuthenticationTokenProvider = pAuthenticationTokenProvider;
  }

  @Override
  public PatientVitalsServiceDependencyFactory.Subcomponent get() {
    // Each call performs three provider lookups in argument order and then runs the module; no
    // result is kept between calls.
    return providePatientVitalsService(module, pBuilderProvider.get(), pApiEnvironmentProvider.get(), pAuthenticationTokenProvider.get());
  }

  public static MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientVitalsServiceFactory create(
      MdlSessionDependencyFactory.PatientCenterModule module,
      Provider<PatientVitalsServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider,
      Provider<MdlApiEnvironment> pApiEnvironmentProvider,
      Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    return new MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientVitalsServiceFactory(module, pBuilderProvider, pApiEnvironmentProvider, pAuthenticationTokenProvider);
  }

  public static PatientVitalsServiceDependencyFactory.Subcomponent providePatientVitalsService(
      MdlSessionDependencyFactory.PatientCenterModule instance,
      PatientVitalsServiceDependencyFactory.Subcomponent.Builder pBuilder,
      MdlApiEnvironment pApiEnvironment,
      MdlAuthenticationTokenProvider pAuthenticationTokenProvider) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providePatientVitalsService(pBuilder, pApiEnvironment, pAuthenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

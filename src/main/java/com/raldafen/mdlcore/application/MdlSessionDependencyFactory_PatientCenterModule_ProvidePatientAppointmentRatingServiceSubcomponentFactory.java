/*
 * Supplies a PatientAppointmentRatingServiceDependencyFactory.Subcomponent to the dependency
 * graph. On each get(), it pulls a subcomponent builder, the API environment and the
 * authentication token provider from their Providers and hands them to
 * PatientCenterModule.providePatientAppointmentRatingServiceSubcomponent. The module holds the
 * construction logic; this class only resolves the inputs and checks for null. Repeated get()
 * calls resolve every input again and call the module again.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.PatientAppointmentRatingServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientAppointmentRatingServiceSubcomponentFactory implements Factory<PatientAppointmentRatingServiceDependencyFactory.Subcomponent> {
  /**
   * The module whose provide method actually builds the subcomponent; every call through this
   * factory uses this one instance.
   */
  private final MdlSessionDependencyFactory.PatientCenterModule module;

  /**
   * Resolved lazily, only inside get(), so creating the factory does not create a builder.
   */
  private final Provider<PatientAppointmentRatingServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider;

  private final Provider<MdlApiEnvironment> pApiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider;

  /**
   * No validation happens here; a null provider or module fails later, inside get().
   */
  public MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientAppointmentRatingServiceSubcomponentFactory(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientAppointmentRatingServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider, Provider<MdlApiEnvironment> pApiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    this.module = module;
    this.pBuilderProvider = pBuilderProvider;
    this.pApiEnvironmentProvider = pApiEnvironmentProvider;
    this.pAuthenticationTokenProvider = pAuthenticationTokenProvider;
  }

  @Override
  public PatientAppointmentRatingServiceDependencyFactory.Subcomponent get() {
    // The three providers are resolved in argument order: builder, then environment, then token
    // provider. An exception from an earlier one stops the later ones from being called.
    return providePatientAppointmentRatingServiceSubcomponent(module, pBuilderProvider.get(), pApiEnvironmentProvider.get(), pAuthenticationTokenProvider.get());
  }

  /**
   * Static entry point that matches the constructor argument for argument and returns a new
   * factory on every call.
   */
  public static MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientAppointmentRatingServiceSubcomponentFactory create(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientAppointmentRatingServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider, Provider<MdlApiEnvironment> pApiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    return new MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientAppointmentRatingServiceSubcomponentFactory(module, pBuilderProvider, pApiEnvironmentProvider, pAuthenticationTokenProvider);
  }

  public static PatientAppointmentRatingServiceDependencyFactory.Subcomponent providePatientAppointmentRatingServiceSubcomponent(MdlSessionDependencyFactory.PatientCenterModule instance, PatientAppointmentRatingServiceDependencyFactory.Subcomponent.Builder pBuilder, MdlApiEnvironment pApiEnvironment, MdlAuthenticationTokenProvider pAuthenticationTokenProvider) {
    // A null result from the module ends in a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.providePatientAppointmentRatingServiceSubcomponent(pBuilder, pApiEnvironment, pAuthenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates a PatientAppointmentServiceDependencyFactory.Subcomponent from five inputs: the
 * PatientCenterModule, a subcomponent builder, the API environment, the authentication token
 * provider and a PhotoUrlHelper. The last four are held as Providers and resolved only when get()
 * is called. get() passes them to the static provide method, which calls the module and rejects a
 * null result. Unlike the factories for the other patient services, this one also carries a
 * PhotoUrlHelper provider through to the module.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.PatientAppointmentServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.util.PhotoUrlHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientAppointmentServiceSubcomponentFactory implements Factory<PatientAppointmentServiceDependencyFactory.Subcomponent> {
  /**
   * The same module is reused for each subcomponent this factory produces.
   */
  private final MdlSessionDependencyFactory.PatientCenterModule module;

  private final Provider<PatientAppointmentServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider;

  private final Provider<MdlApiEnvironment> pApiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider;

  /**
   * This is the fifth dependency, and it sets this factory apart from the four-argument ones; it
   * goes to the module as the last argument.
   */
  private final Provider<PhotoUrlHelper> pPhotoUrlHelperProvider;

  /**
   * The values are only stored, not checked, so a null provider or module becomes a
   * NullPointerException on the first get().
   */
  public MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientAppointmentServiceSubcomponentFactory(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientAppointmentServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider, Provider<MdlApiEnvironment> pApiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider, Provider<PhotoUrlHelper> pPhotoUrlHelperProvider) {
    this.module = module;
    this.pBuilderProvider = pBuilderProvider;
    this.pApiEnvironmentProvider = pApiEnvironmentProvider;
    this.pAuthenticationTokenProvider = pAuthenticationTokenProvider;
    this.pPhotoUrlHelperProvider = pPhotoUrlHelperProvider;
  }

  @Override
  public PatientAppointmentServiceDependencyFactory.Subcomponent get() {
    // The providers are resolved left to right, with the PhotoUrlHelper last. If any earlier
    // provider throws, the PhotoUrlHelper provider is never called.
    return providePatientAppointmentServiceSubcomponent(module, pBuilderProvider.get(), pApiEnvironmentProvider.get(), pAuthenticationTokenProvider.get(), pPhotoUrlHelperProvider.get());
  }

  /**
   * Each call returns a new factory that wraps the given providers; create() keeps the same
   * argument order as the constructor.
   */
  public static MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientAppointmentServiceSubcomponentFactory create(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientAppointmentServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider, Provider<MdlApiEnvironment> pApiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider, Provider<PhotoUrlHelper> pPhotoUrlHelperProvider) {
    return new MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientAppointmentServiceSubcomponentFactory(module, pBuilderProvider, pApiEnvironmentProvider, pAuthenticationTokenProvider, pPhotoUrlHelperProvider);
  }

  public static PatientAppointmentServiceDependencyFactory.Subcomponent providePatientAppointmentServiceSubcomponent(MdlSessionDependencyFactory.PatientCenterModule instance, PatientAppointmentServiceDependencyFactory.Subcomponent.Builder pBuilder, MdlApiEnvironment pApiEnvironment, MdlAuthenticationTokenProvider pAuthenticationTokenProvider, PhotoUrlHelper pPhotoUrlHelper) {
    // The module receives the four resolved values in the same order they are listed here.
    // Preconditions.checkNotNull turns a null return into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providePatientAppointmentServiceSubcomponent(pBuilder, pApiEnvironment, pAuthenticationTokenProvider, pPhotoUrlHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

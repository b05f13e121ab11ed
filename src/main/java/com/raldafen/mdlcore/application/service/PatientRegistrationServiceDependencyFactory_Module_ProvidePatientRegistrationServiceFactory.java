/*
 * Supplies a PatientRegistrationService by handing a Single of PatientRegistrationApi to the
 * module's providePatientRegistrationService. The service is returned directly rather than wrapped
 * in a Single, so get() does not wait on the API Single. Instead the Single itself is passed to
 * the module.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.registration.PatientRegistrationApi;
import com.raldafen.services.registration.PatientRegistrationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class PatientRegistrationServiceDependencyFactory_Module_ProvidePatientRegistrationServiceFactory
    implements Factory<PatientRegistrationService> {
  private final PatientRegistrationServiceDependencyFactory.Module module;

  /**
   * Provider of the API Single handed to the module method.
   */
  private final Provider<Single<PatientRegistrationApi>> pPatientRegistrationApiSingleProvider;

  public PatientRegistrationServiceDependencyFactory_Module_ProvidePatientRegistrationServiceFactory(
      PatientRegistrationServiceDependencyFactory.Module module,
      Provider<Single<PatientRegistrationApi>> pPatientRegistrationApiSingleProvider) {
    this.module = module;
    this.pPatientRegistrationApiSingleProvider = pPatientRegistrationApiSingleProvider;
  }

  @Override
  public PatientRegistrationService get() {
    // Each call asks the provider for the API Single and runs the module method again, so this
    // factory keeps no instance of its own.
    return providePatientRegistrationService(module, pPatientRegistrationApiSingleProvider.get());
  }

  public static PatientRegistrationServiceDependencyFactory_Module_ProvidePatientRegistrationServiceFactory
      create(
          PatientRegistrationServiceDependencyFactory.Module module,
          Provider<Single<PatientRegistrationApi>> pPatientRegistrationApiSingleProvider) {
    return new PatientRegistrationServiceDependencyFactory_Module_ProvidePatientRegistrationServiceFactory(
        module, pPatientRegistrationApiSingleProvider);
  }

  public static PatientRegistrationService providePatientRegistrationService(
      PatientRegistrationServiceDependencyFactory.Module module,
      Single<PatientRegistrationApi> pPatientRegistrationApiSingle) {
    // A null service from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePatientRegistrationService(pPatientRegistrationApiSingle),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

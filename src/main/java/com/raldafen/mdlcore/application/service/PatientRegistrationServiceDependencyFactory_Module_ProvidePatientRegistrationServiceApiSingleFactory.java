/*
 * Supplies a Single of PatientRegistrationApi by passing a Single of Retrofit from its provider to
 * providePatientRegistrationServiceApiSingle on
 * PatientRegistrationServiceDependencyFactory.Module. A Single of this type is the input the
 * registration service factory expects, so the Retrofit chain sits upstream of that service.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.registration.PatientRegistrationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PatientRegistrationServiceDependencyFactory_Module_ProvidePatientRegistrationServiceApiSingleFactory
    implements Factory<Single<PatientRegistrationApi>> {
  private final PatientRegistrationServiceDependencyFactory.Module module;

  /**
   * Provider of the Retrofit Single that the module turns into the API Single.
   */
  private final Provider<Single<Retrofit>> pRetrofitSingleProvider;

  public PatientRegistrationServiceDependencyFactory_Module_ProvidePatientRegistrationServiceApiSingleFactory(
      PatientRegistrationServiceDependencyFactory.Module module,
      Provider<Single<Retrofit>> pRetrofitSingleProvider) {
    this.module = module;
    this.pRetrofitSingleProvider = pRetrofitSingleProvider;
  }

  @Override
  public Single<PatientRegistrationApi> get() {
    // The Retrofit provider is consulted on every call, so any sharing of the Retrofit Single
    // depends on that provider.
    return providePatientRegistrationServiceApiSingle(module, pRetrofitSingleProvider.get());
  }

  public static PatientRegistrationServiceDependencyFactory_Module_ProvidePatientRegistrationServiceApiSingleFactory
      create(PatientRegistrationServiceDependencyFactory.Module module,
          Provider<Single<Retrofit>> pRetrofitSingleProvider) {
    return new PatientRegistrationServiceDependencyFactory_Module_ProvidePatientRegistrationServiceApiSingleFactory(
        module, pRetrofitSingleProvider);
  }

  public static Single<PatientRegistrationApi> providePatientRegistrationServiceApiSingle(
      PatientRegistrationServiceDependencyFactory.Module module, Single<Retrofit> pRetrofitSingle) {
    // Fails with a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providePatientRegistrationServiceApiSingle(pRetrofitSingle),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

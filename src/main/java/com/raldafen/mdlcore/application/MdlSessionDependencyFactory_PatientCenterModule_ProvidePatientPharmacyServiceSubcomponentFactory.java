/*
 * Supplies the patient pharmacy service subcomponent through PatientCenterModule. On each get()
 * the factory resolves the pharmacy subcomponent builder, then the API environment, then the
 * authentication token provider. It passes them to the static helper, which invokes the module
 * method and raises NullPointerException on a null result. The factory stores nothing it produces,
 * so each get() asks the providers and the module afresh.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.PatientPharmacyServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientPharmacyServiceSubcomponentFactory implements Factory<PatientPharmacyServiceDependencyFactory.Subcomponent> {
  /**
   * Module that builds the pharmacy subcomponent; the same instance handles every call.
   */
  private final MdlSessionDependencyFactory.PatientCenterModule module;

  /**
   * Yields the builder passed first to the module; it is queried again on each get().
   */
  private final Provider<PatientPharmacyServiceDependencyFactory.Subcomponent.Builder> patientPharmacyServiceSubcomponentBuilderProvider;

  private final Provider<MdlApiEnvironment> apiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider;

  /**
   * Keeps each argument as-is; nulls are not rejected here and surface only in get().
   */
  public MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientPharmacyServiceSubcomponentFactory(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientPharmacyServiceDependencyFactory.Subcomponent.Builder> patientPharmacyServiceSubcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    this.module = module;
    this.patientPharmacyServiceSubcomponentBuilderProvider = patientPharmacyServiceSubcomponentBuilderProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.authenticationTokenProviderProvider = authenticationTokenProviderProvider;
  }

  /**
   * An exception from an earlier provider in this argument list stops the later ones from being
   * queried and keeps the module from being called.
   */
  @Override
  public PatientPharmacyServiceDependencyFactory.Subcomponent get() {
    return providePatientPharmacyServiceSubcomponent(module, patientPharmacyServiceSubcomponentBuilderProvider.get(), apiEnvironmentProvider.get(), authenticationTokenProviderProvider.get());
  }

  /**
   * Same result as the constructor, producing a new factory per call.
   */
  public static MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientPharmacyServiceSubcomponentFactory create(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientPharmacyServiceDependencyFactory.Subcomponent.Builder> patientPharmacyServiceSubcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    return new MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientPharmacyServiceSubcomponentFactory(module, patientPharmacyServiceSubcomponentBuilderProvider, apiEnvironmentProvider, authenticationTokenProviderProvider);
  }

  /**
   * Allows direct use with values already resolved; if the module returns null, checkNotNull
   * throws NullPointerException with the message below.
   */
  public static PatientPharmacyServiceDependencyFactory.Subcomponent providePatientPharmacyServiceSubcomponent(MdlSessionDependencyFactory.PatientCenterModule instance, PatientPharmacyServiceDependencyFactory.Subcomponent.Builder patientPharmacyServiceSubcomponentBuilder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
    return Preconditions.checkNotNull(instance.providePatientPharmacyServiceSubcomponent(patientPharmacyServiceSubcomponentBuilder, apiEnvironment, authenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

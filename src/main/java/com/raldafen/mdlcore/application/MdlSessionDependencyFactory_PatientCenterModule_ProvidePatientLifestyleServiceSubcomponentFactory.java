/*
 * Supplies the patient lifestyle service subcomponent by calling into PatientCenterModule. A get()
 * call resolves the lifestyle subcomponent builder, the API environment and the authentication
 * token provider, in that order. It passes them to the static helper, which invokes the module and
 * turns a null result into a NullPointerException. Nothing is memoised, so every get() repeats the
 * provider lookups and the module call.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.PatientLifestyleServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientLifestyleServiceSubcomponentFactory implements Factory<PatientLifestyleServiceDependencyFactory.Subcomponent> {
  /**
   * Module instance that builds the subcomponent; shared by every get().
   */
  private final MdlSessionDependencyFactory.PatientCenterModule module;

  /**
   * Yields the builder that becomes the module's first argument; it is asked again on each get().
   */
  private final Provider<PatientLifestyleServiceDependencyFactory.Subcomponent.Builder> patientLifestyleSubcomponentBuilderProvider;

  private final Provider<MdlApiEnvironment> apiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider;

  /**
   * Assigns the collaborators unchecked; a null one only fails when get() dereferences it.
   */
  public MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientLifestyleServiceSubcomponentFactory(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientLifestyleServiceDependencyFactory.Subcomponent.Builder> patientLifestyleSubcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    this.module = module;
    this.patientLifestyleSubcomponentBuilderProvider = patientLifestyleSubcomponentBuilderProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.authenticationTokenProviderProvider = authenticationTokenProviderProvider;
  }

  /**
   * Because Java evaluates arguments left to right, an exception from the builder provider means
   * the environment and token providers are never queried.
   */
  @Override
  public PatientLifestyleServiceDependencyFactory.Subcomponent get() {
    return providePatientLifestyleServiceSubcomponent(module, patientLifestyleSubcomponentBuilderProvider.get(), apiEnvironmentProvider.get(), authenticationTokenProviderProvider.get());
  }

  /**
   * Same effect as the constructor, returning a new factory for each call.
   */
  public static MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientLifestyleServiceSubcomponentFactory create(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientLifestyleServiceDependencyFactory.Subcomponent.Builder> patientLifestyleSubcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    return new MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientLifestyleServiceSubcomponentFactory(module, patientLifestyleSubcomponentBuilderProvider, apiEnvironmentProvider, authenticationTokenProviderProvider);
  }

  /**
   * Lets code with concrete values bypass the Providers; checkNotNull throws NullPointerException
   * with the message below if the module hands back null.
   */
  public static PatientLifestyleServiceDependencyFactory.Subcomponent providePatientLifestyleServiceSubcomponent(MdlSessionDependencyFactory.PatientCenterModule instance, PatientLifestyleServiceDependencyFactory.Subcomponent.Builder patientLifestyleSubcomponentBuilder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
    return Preconditions.checkNotNull(instance.providePatientLifestyleServiceSubcomponent(patientLifestyleSubcomponentBuilder, apiEnvironment, authenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

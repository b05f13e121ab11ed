/*
 * Supplies the patient procedure service subcomponent by delegating to PatientCenterModule. Each
 * get() fetches the subcomponent builder, the API environment and the authentication token
 * provider from their Providers, in that order. It hands them to the static helper, which calls
 * the module and throws NullPointerException if the result is null. Nothing is retained between
 * calls, so every get() repeats the lookups and the module call.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.PatientProcedureServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientProcedureServiceSubcomponentFactory implements Factory<PatientProcedureServiceDependencyFactory.Subcomponent> {
  /**
   * Module whose procedure provide method does the building; reused across calls.
   */
  private final MdlSessionDependencyFactory.PatientCenterModule module;

  /**
   * Queried on each get() for the builder handed to the module.
   */
  private final Provider<PatientProcedureServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider;

  private final Provider<MdlApiEnvironment> apiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider;

  /**
   * Stores the collaborators without validation; a null one fails only once get() dereferences it.
   */
  public MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientProcedureServiceSubcomponentFactory(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientProcedureServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    this.module = module;
    this.subcomponentBuilderProvider = subcomponentBuilderProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.authenticationTokenProviderProvider = authenticationTokenProviderProvider;
  }

  /**
   * Providers are queried left to right, and the first one that throws aborts the call before the
   * module runs.
   */
  @Override
  public PatientProcedureServiceDependencyFactory.Subcomponent get() {
    return providePatientProcedureServiceSubcomponent(module, subcomponentBuilderProvider.get(), apiEnvironmentProvider.get(), authenticationTokenProviderProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call gives a new factory.
   */
  public static MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientProcedureServiceSubcomponentFactory create(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientProcedureServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    return new MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientProcedureServiceSubcomponentFactory(module, subcomponentBuilderProvider, apiEnvironmentProvider, authenticationTokenProviderProvider);
  }

  /**
   * Lets callers pass concrete values and skip the Providers; a null module result becomes a
   * NullPointerException with the message below.
   */
  public static PatientProcedureServiceDependencyFactory.Subcomponent providePatientProcedureServiceSubcomponent(MdlSessionDependencyFactory.PatientCenterModule instance, PatientProcedureServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
    return Preconditions.checkNotNull(instance.providePatientProcedureServiceSubcomponent(subcomponentBuilder, apiEnvironment, authenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

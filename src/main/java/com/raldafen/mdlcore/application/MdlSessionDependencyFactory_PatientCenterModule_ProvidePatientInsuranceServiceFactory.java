/*
 * Supplies the patient insurance service subcomponent through PatientCenterModule. Each get()
 * resolves the subcomponent builder, API environment and token provider from the stored Providers
 * and forwards them to the static helper. The helper calls the module and throws
 * NullPointerException if the module returns null. No value is stored between calls, so each get()
 * repeats the whole lookup-and-provide sequence.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.PatientInsuranceServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientInsuranceServiceFactory implements Factory<PatientInsuranceServiceDependencyFactory.Subcomponent> {
  /**
   * Module whose insurance provide method does the building; one instance serves all calls.
   */
  private final MdlSessionDependencyFactory.PatientCenterModule module;

  /**
   * Queried once per get() for the builder passed to the module.
   */
  private final Provider<PatientInsuranceServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider;

  private final Provider<MdlApiEnvironment> apiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider;

  /**
   * Keeps the arguments exactly as given; any null among them is caught only when get()
   * dereferences it.
   */
  public MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientInsuranceServiceFactory(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientInsuranceServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    this.module = module;
    this.subcomponentBuilderProvider = subcomponentBuilderProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.authenticationTokenProviderProvider = authenticationTokenProviderProvider;
  }

  /**
   * The three providers are queried left to right, so a failure in an earlier one leaves the later
   * ones and the module uncalled.
   */
  @Override
  public PatientInsuranceServiceDependencyFactory.Subcomponent get() {
    return providePatientInsuranceService(module, subcomponentBuilderProvider.get(), apiEnvironmentProvider.get(), authenticationTokenProviderProvider.get());
  }

  /**
   * Equivalent to the constructor; each call yields a separate factory.
   */
  public static MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientInsuranceServiceFactory create(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientInsuranceServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    return new MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientInsuranceServiceFactory(module, subcomponentBuilderProvider, apiEnvironmentProvider, authenticationTokenProviderProvider);
  }

  /**
   * Callable directly with ready-made values instead of Providers; the module's return value must
   * be non-null or checkNotNull throws NullPointerException with the message below.
   */
  public static PatientInsuranceServiceDependencyFactory.Subcomponent providePatientInsuranceService(MdlSessionDependencyFactory.PatientCenterModule instance, PatientInsuranceServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
    return Preconditions.checkNotNull(instance.providePatientInsuranceService(subcomponentBuilder, apiEnvironment, authenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

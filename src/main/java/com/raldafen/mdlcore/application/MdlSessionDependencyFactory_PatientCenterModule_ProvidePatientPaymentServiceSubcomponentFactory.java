/*
 * Supplies the patient payment service subcomponent from PatientCenterModule. A get() call queries
 * the builder, API environment and token provider Providers in that order and passes the three
 * values to the static helper. The helper calls the module and throws NullPointerException if the
 * module returns null. No caching takes place, so consecutive get() calls each go through the
 * providers and the module again.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.PatientPaymentServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientPaymentServiceSubcomponentFactory implements Factory<PatientPaymentServiceDependencyFactory.Subcomponent> {
  /**
   * Module instance whose payment provide method creates the result; reused for all calls.
   */
  private final MdlSessionDependencyFactory.PatientCenterModule module;

  /**
   * Supplies the builder argument; it is queried once per get().
   */
  private final Provider<PatientPaymentServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider;

  private final Provider<MdlApiEnvironment> apiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider;

  /**
   * Accepts its arguments without null checks, deferring any failure to the first get().
   */
  public MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientPaymentServiceSubcomponentFactory(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientPaymentServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    this.module = module;
    this.subcomponentBuilderProvider = subcomponentBuilderProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.authenticationTokenProviderProvider = authenticationTokenProviderProvider;
  }

  /**
   * Argument evaluation is left to right, so a throwing provider prevents the remaining lookups
   * and the module call.
   */
  @Override
  public PatientPaymentServiceDependencyFactory.Subcomponent get() {
    return providePatientPaymentServiceSubcomponent(module, subcomponentBuilderProvider.get(), apiEnvironmentProvider.get(), authenticationTokenProviderProvider.get());
  }

  /**
   * Equivalent to the constructor; returns a new factory each time.
   */
  public static MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientPaymentServiceSubcomponentFactory create(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientPaymentServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    return new MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientPaymentServiceSubcomponentFactory(module, subcomponentBuilderProvider, apiEnvironmentProvider, authenticationTokenProviderProvider);
  }

  /**
   * Can be called with concrete values instead of Providers; checkNotNull enforces a non-null
   * module result, throwing NullPointerException with the message below otherwise.
   */
  public static PatientPaymentServiceDependencyFactory.Subcomponent providePatientPaymentServiceSubcomponent(MdlSessionDependencyFactory.PatientCenterModule instance, PatientPaymentServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
    return Preconditions.checkNotNull(instance.providePatientPaymentServiceSubcomponent(subcomponentBuilder, apiEnvironment, authenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

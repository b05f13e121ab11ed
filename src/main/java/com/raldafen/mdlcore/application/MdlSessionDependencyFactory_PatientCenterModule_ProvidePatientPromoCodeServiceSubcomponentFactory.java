/*
 * Supplies the patient promo-code service subcomponent from PatientCenterModule. A get() call
 * resolves the builder, API environment and token provider from their Providers in argument order
 * and passes them to the static helper. The helper invokes the module and rejects a null return
 * with NullPointerException. The factory caches no value, so each get() goes through the providers
 * and the module again.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.PatientPromoCodeServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientPromoCodeServiceSubcomponentFactory implements Factory<PatientPromoCodeServiceDependencyFactory.Subcomponent> {
  /**
   * Module that creates the promo-code subcomponent; one instance serves every get().
   */
  private final MdlSessionDependencyFactory.PatientCenterModule module;

  /**
   * Provides the builder argument, queried anew on every get().
   */
  private final Provider<PatientPromoCodeServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider;

  private final Provider<MdlApiEnvironment> apiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider;

  /**
   * Assigns the arguments unchecked, so a null one is reported only when get() uses it.
   */
  public MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientPromoCodeServiceSubcomponentFactory(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientPromoCodeServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    this.module = module;
    this.subcomponentBuilderProvider = subcomponentBuilderProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.authenticationTokenProviderProvider = authenticationTokenProviderProvider;
  }

  /**
   * If any provider throws during this left-to-right evaluation, the later providers and the
   * module are never reached.
   */
  @Override
  public PatientPromoCodeServiceDependencyFactory.Subcomponent get() {
    return providePatientPromoCodeServiceSubcomponent(module, subcomponentBuilderProvider.get(), apiEnvironmentProvider.get(), authenticationTokenProviderProvider.get());
  }

  /**
   * Equivalent to calling the constructor; each call returns a fresh factory.
   */
  public static MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientPromoCodeServiceSubcomponentFactory create(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientPromoCodeServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    return new MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientPromoCodeServiceSubcomponentFactory(module, subcomponentBuilderProvider, apiEnvironmentProvider, authenticationTokenProviderProvider);
  }

  /**
   * Direct route for callers that already hold the three values; checkNotNull throws
   * NullPointerException with the message below when the module returns null.
   */
  public static PatientPromoCodeServiceDependencyFactory.Subcomponent providePatientPromoCodeServiceSubcomponent(MdlSessionDependencyFactory.PatientCenterModule instance, PatientPromoCodeServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
    return Preconditions.checkNotNull(instance.providePatientPromoCodeServiceSubcomponent(subcomponentBuilder, apiEnvironment, authenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent by calling
 * PatientCenterModule.providePatientSpecialtyReferralOptInSubcomponent with a builder, the API
 * environment and the authentication token provider. The class implements Dagger's Factory, so
 * anything expecting a Provider of that subcomponent can hold it and call get(). Each get() reads
 * the three providers in order and passes their values, together with the stored module, to the
 * static method that makes the call and checks for null.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.PatientSpecialtyReferralOptInServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientSpecialtyReferralOptInSubcomponentFactory implements Factory<PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent> {
  private final MdlSessionDependencyFactory.PatientCenterModule module;

  /**
   * The builder for the referral opt-in subcomponent. Its value is handed to the module and not
   * used in this class.
   */
  private final Provider<PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider;

  private final Provider<MdlApiEnvironment> pApiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider;

  public MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientSpecialtyReferralOptInSubcomponentFactory(
      MdlSessionDependencyFactory.PatientCenterModule module,
      Provider<PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider,
      Provider<MdlApiEnvironment> pApiEnvironmentProvider,
      Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    this.module = module;
    this.pBuilderProvider = pBuilderProvider;
    this.pApiEnvironmentProvider = pApiEnvironmentProvider;
    this.pAuthenticationTokenProvider = pAuthenticationTokenProvider;
  }

  @Override
  public PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent get() {
    // Delegates to the static method instead of calling the module directly, so the null check
    // lives in one place for both the provider path and direct static callers.
    return providePatientSpecialtyReferralOptInSubcomponent(module, pBuilderProvider.get(), pApiEnvironmentProvider.get(), pAuthenticationTokenProvider.get());
  }

  public static MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientSpecialtyReferralOptInSubcomponentFactory create(
      MdlSessionDependencyFactory.PatientCenterModule module,
      Provider<PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider,
      Provider<MdlApiEnvironment> pApiEnvironmentProvider,
      Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    return new MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientSpecialtyReferralOptInSubcomponentFactory(module, pBuilderProvider, pApiEnvironmentProvider, pAuthenticationTokenProvider);
  }

  /**
   * Can be called without a factory instance when the caller already holds a module and the three
   * values.
   */
  public static PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent providePatientSpecialtyReferralOptInSubcomponent(
      MdlSessionDependencyFactory.PatientCenterModule instance,
      PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent.Builder pBuilder,
      MdlApiEnvironment pApiEnvironment,
      MdlAuthenticationTokenProvider pAuthenticationTokenProvider) {
    // Returns the module's result unchanged when it is non-null; a null result throws a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.providePatientSpecialtyReferralOptInSubcomponent(pBuilder, pApiEnvironment, pAuthenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

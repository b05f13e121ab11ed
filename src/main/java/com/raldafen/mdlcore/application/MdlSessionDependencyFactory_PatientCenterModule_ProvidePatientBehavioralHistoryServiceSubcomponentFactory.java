/*
 * Provides a PatientBehavioralHistoryServiceDependencyFactory.Subcomponent by resolving a
 * subcomponent builder, the API environment and the authentication token provider, then delegating
 * to PatientCenterModule.providePatientBehavioralHistoryServiceSubcomponent. Once create() or the
 * constructor has stored the providers, each get() resolves them afresh and sends them through the
 * static provide method. That method can also be called directly by code that already holds the
 * three values. Its null check makes sure the subcomponent handed back is never null.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.PatientBehavioralHistoryServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientBehavioralHistoryServiceSubcomponentFactory implements Factory<PatientBehavioralHistoryServiceDependencyFactory.Subcomponent> {
  /**
   * Receiver for the provide call; the same instance is shared by all get() invocations.
   */
  private final MdlSessionDependencyFactory.PatientCenterModule module;

  /**
   * Not dereferenced until get(), so the builder is obtained per call rather than at construction.
   */
  private final Provider<PatientBehavioralHistoryServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider;

  private final Provider<MdlApiEnvironment> pApiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider;

  /**
   * Only assigns the fields. Checking that the arguments are non-null is left to the first get(),
   * which fails with a NullPointerException.
   */
  public MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientBehavioralHistoryServiceSubcomponentFactory(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientBehavioralHistoryServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider, Provider<MdlApiEnvironment> pApiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    this.module = module;
    this.pBuilderProvider = pBuilderProvider;
    this.pApiEnvironmentProvider = pApiEnvironmentProvider;
    this.pAuthenticationTokenProvider = pAuthenticationTokenProvider;
  }

  @Override
  public PatientBehavioralHistoryServiceDependencyFactory.Subcomponent get() {
    // The builder is fetched first, then the environment, then the token provider. A failure in an
    // earlier provider skips the later ones and the module call.
    return providePatientBehavioralHistoryServiceSubcomponent(module, pBuilderProvider.get(), pApiEnvironmentProvider.get(), pAuthenticationTokenProvider.get());
  }

  /**
   * Static factory equivalent to the constructor; it allocates a new instance on every call.
   */
  public static MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientBehavioralHistoryServiceSubcomponentFactory create(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientBehavioralHistoryServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider, Provider<MdlApiEnvironment> pApiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    return new MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientBehavioralHistoryServiceSubcomponentFactory(module, pBuilderProvider, pApiEnvironmentProvider, pAuthenticationTokenProvider);
  }

  public static PatientBehavioralHistoryServiceDependencyFactory.Subcomponent providePatientBehavioralHistoryServiceSubcomponent(MdlSessionDependencyFactory.PatientCenterModule instance, PatientBehavioralHistoryServiceDependencyFactory.Subcomponent.Builder pBuilder, MdlApiEnvironment pApiEnvironment, MdlAuthenticationTokenProvider pAuthenticationTokenProvider) {
    // A null returned by the module is turned into a NullPointerException with this message rather
    // than being passed on.
    return Preconditions.checkNotNull(instance.providePatientBehavioralHistoryServiceSubcomponent(pBuilder, pApiEnvironment, pAuthenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

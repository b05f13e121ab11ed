/*
 * Supplies the behavioral-health configuration subcomponent through the patient center module. It
 * follows the same pattern as the lifestyle and medication subcomponent factories, but the module
 * method it calls is named provideBehavioralHealthConfigService rather than provideSubcomponent.
 * The constructor stores the module and providers for a builder, an API environment and an
 * authentication token provider. get() resolves one value from each and forwards them to the
 * static method, which calls the module and rejects a null result.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.BehavioralHealthConfigServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_PatientCenterModule_ProvideBehavioralHealthConfigServiceFactory implements Factory<BehavioralHealthConfigServiceDependencyFactory.Subcomponent> {
  private final MdlSessionDependencyFactory.PatientCenterModule module;

  /**
   * Builder for the behavioral-health configuration subcomponent; it is passed to the module as
   * its first argument.
   */
  private final Provider<BehavioralHealthConfigServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider;

  private final Provider<MdlApiEnvironment> pApiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider;

  public MdlSessionDependencyFactory_PatientCenterModule_ProvideBehavioralHealthConfigServiceFactory(MdlSessionDependencyFactory.PatientCenterModule module, Provider<BehavioralHealthConfigServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider, Provider<MdlApiEnvironment> pApiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    this.module = module;
    this.pBuilderProvider = pBuilderProvider;
    this.pApiEnvironmentProvider = pApiEnvironmentProvider;
    // No provider is called here; the builder, environment and token provider are only fetched
    // inside get().
    this.pAuthenticationTokenProvider = pAuthenticationTokenProvider;
  }

  @Override
  public BehavioralHealthConfigServiceDependencyFactory.Subcomponent get() {
    // The arguments are evaluated in order (builder, environment, token provider), and each
    // provider is called again every time get() runs.
    return provideBehavioralHealthConfigService(module, pBuilderProvider.get(), pApiEnvironmentProvider.get(), pAuthenticationTokenProvider.get());
  }

  public static MdlSessionDependencyFactory_PatientCenterModule_ProvideBehavioralHealthConfigServiceFactory create(MdlSessionDependencyFactory.PatientCenterModule module, Provider<BehavioralHealthConfigServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider, Provider<MdlApiEnvironment> pApiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    // Static creation method that builds the same object as the constructor.
    return new MdlSessionDependencyFactory_PatientCenterModule_ProvideBehavioralHealthConfigServiceFactory(module, pBuilderProvider, pApiEnvironmentProvider, pAuthenticationTokenProvider);
  }

  public static BehavioralHealthConfigServiceDependencyFactory.Subcomponent provideBehavioralHealthConfigService(MdlSessionDependencyFactory.PatientCenterModule instance, BehavioralHealthConfigServiceDependencyFactory.Subcomponent.Builder behavioralHealthConfigServiceSubcomponentBuilder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
    // The module must return a non-null subcomponent; otherwise checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBehavioralHealthConfigService(behavioralHealthConfigServiceSubcomponentBuilder, apiEnvironment, authenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

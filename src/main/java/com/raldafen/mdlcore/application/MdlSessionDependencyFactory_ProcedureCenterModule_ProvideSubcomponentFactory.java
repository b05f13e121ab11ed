/*
 * Supplies a ProcedureServiceDependencyFactory.Subcomponent by calling
 * ProcedureCenterModule.provideSubcomponent with a builder, the API environment and the
 * authentication token provider. Each get() pulls all three values from their providers, then the
 * static provideSubcomponent invokes the module and throws if the module returns null. Its output
 * can feed the provider that the ProcedureCenter factory in this package reads.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.ProcedureServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_ProcedureCenterModule_ProvideSubcomponentFactory implements Factory<ProcedureServiceDependencyFactory.Subcomponent> {
  /**
   * The module instance whose provideSubcomponent does the construction; it is kept exactly as
   * passed in.
   */
  private final MdlSessionDependencyFactory.ProcedureCenterModule module;

  private final Provider<ProcedureServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider;

  private final Provider<MdlApiEnvironment> pApiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider;

  public MdlSessionDependencyFactory_ProcedureCenterModule_ProvideSubcomponentFactory(
      MdlSessionDependencyFactory.ProcedureCenterModule module,
      Provider<ProcedureServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider,
      Provider<MdlApiEnvironment> pApiEnvironmentProvider,
      Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    this.module = module;
    this.pBuilderProvider = pBuilderProvider;
    this.pApiEnvironmentProvider = pApiEnvironmentProvider;
    this.pAuthenticationTokenProvider = pAuthenticationTokenProvider;
  }

  @Override
  public ProcedureServiceDependencyFactory.Subcomponent get() {
    // The argument order must match the static method's parameters: builder, environment, token
    // provider. Each value is fetched again on every call.
    return provideSubcomponent(module, pBuilderProvider.get(), pApiEnvironmentProvider.get(), pAuthenticationTokenProvider.get());
  }

  public static MdlSessionDependencyFactory_ProcedureCenterModule_ProvideSubcomponentFactory create(
      MdlSessionDependencyFactory.ProcedureCenterModule module,
      Provider<ProcedureServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider,
      Provider<MdlApiEnvironment> pApiEnvironmentProvider,
      Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    // Equivalent to calling the public constructor; it adds no checks.
    return new MdlSessionDependencyFactory_ProcedureCenterModule_ProvideSubcomponentFactory(module, pBuilderProvider, pApiEnvironmentProvider, pAuthenticationTokenProvider);
  }

  public static ProcedureServiceDependencyFactory.Subcomponent provideSubcomponent(
      MdlSessionDependencyFactory.ProcedureCenterModule instance,
      ProcedureServiceDependencyFactory.Subcomponent.Builder pBuilder,
      MdlApiEnvironment pApiEnvironment,
      MdlAuthenticationTokenProvider pAuthenticationTokenProvider) {
    // A null from the module becomes a NullPointerException with this message, so injection
    // targets never receive null.
    return Preconditions.checkNotNull(instance.provideSubcomponent(pBuilder, pApiEnvironment, pAuthenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

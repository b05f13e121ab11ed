/*
 * Supplies the hosted PCI service subcomponent from the account-center module. Unlike its sibling
 * factories it needs only two inputs, a subcomponent builder and the API environment, with no
 * token provider. Each get fetches both from their providers and passes them with the module to
 * the static helper. The helper calls the module and throws on a null result.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_AccountCenterModule_ProvideHostedPciServiceSubcomponentFactory implements Factory<HostedPciServiceDependencyFactory.Subcomponent> {
  private final MdlSessionDependencyFactory.AccountCenterModule module;

  /**
   * Queried on every get, so each call can receive a separate builder.
   */
  private final Provider<HostedPciServiceDependencyFactory.Subcomponent.Builder> hostedPciServiceSubcomponentBuilderProvider;

  private final Provider<MdlApiEnvironment> apiEnvironmentProvider;

  public MdlSessionDependencyFactory_AccountCenterModule_ProvideHostedPciServiceSubcomponentFactory(MdlSessionDependencyFactory.AccountCenterModule module, Provider<HostedPciServiceDependencyFactory.Subcomponent.Builder> hostedPciServiceSubcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider) {
    this.module = module;
    this.hostedPciServiceSubcomponentBuilderProvider = hostedPciServiceSubcomponentBuilderProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
  }

  @Override
  public HostedPciServiceDependencyFactory.Subcomponent get() {
    // The builder provider is queried before the environment provider, following argument order.
    return provideHostedPciServiceSubcomponent(module, hostedPciServiceSubcomponentBuilderProvider.get(), apiEnvironmentProvider.get());
  }

  public static MdlSessionDependencyFactory_AccountCenterModule_ProvideHostedPciServiceSubcomponentFactory create(MdlSessionDependencyFactory.AccountCenterModule module, Provider<HostedPciServiceDependencyFactory.Subcomponent.Builder> hostedPciServiceSubcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider) {
    return new MdlSessionDependencyFactory_AccountCenterModule_ProvideHostedPciServiceSubcomponentFactory(module, hostedPciServiceSubcomponentBuilderProvider, apiEnvironmentProvider);
  }

  public static HostedPciServiceDependencyFactory.Subcomponent provideHostedPciServiceSubcomponent(MdlSessionDependencyFactory.AccountCenterModule instance, HostedPciServiceDependencyFactory.Subcomponent.Builder hostedPciServiceSubcomponentBuilder, MdlApiEnvironment apiEnvironment) {
    // The module method is not @Nullable, so null is rejected here with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideHostedPciServiceSubcomponent(hostedPciServiceSubcomponentBuilder, apiEnvironment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the customer-support service subcomponent from a builder, the API environment and an
 * authentication token provider, delegating assembly to CustomerSupportCenterModule. The result is
 * the Subcomponent type the CustomerSupportCenter factory takes from its provider. Each get()
 * draws every input afresh and routes them through the static provideSubcomponent, which throws if
 * the module returned null.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.CustomerSupportServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_CustomerSupportCenterModule_ProvideSubcomponentFactory implements Factory<CustomerSupportServiceDependencyFactory.Subcomponent> {
  /**
   * This module instance is reused by every get() for the factory's lifetime.
   */
  private final MdlSessionDependencyFactory.CustomerSupportCenterModule module;

  private final Provider<CustomerSupportServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider;

  private final Provider<MdlApiEnvironment> apiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider;

  /**
   * No null checks here; a missing provider only fails when get() dereferences it.
   */
  public MdlSessionDependencyFactory_CustomerSupportCenterModule_ProvideSubcomponentFactory(MdlSessionDependencyFactory.CustomerSupportCenterModule module, Provider<CustomerSupportServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    this.module = module;
    this.subcomponentBuilderProvider = subcomponentBuilderProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.authenticationTokenProviderProvider = authenticationTokenProviderProvider;
  }

  @Override
  public CustomerSupportServiceDependencyFactory.Subcomponent get() {
    // Arguments are evaluated builder first, then environment, then token provider; a throw from
    // one leaves the rest unasked.
    return provideSubcomponent(module, subcomponentBuilderProvider.get(), apiEnvironmentProvider.get(), authenticationTokenProviderProvider.get());
  }

  /**
   * Static creator equivalent to calling the constructor.
   */
  public static MdlSessionDependencyFactory_CustomerSupportCenterModule_ProvideSubcomponentFactory create(MdlSessionDependencyFactory.CustomerSupportCenterModule module, Provider<CustomerSupportServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    return new MdlSessionDependencyFactory_CustomerSupportCenterModule_ProvideSubcomponentFactory(module, subcomponentBuilderProvider, apiEnvironmentProvider, authenticationTokenProviderProvider);
  }

  public static CustomerSupportServiceDependencyFactory.Subcomponent provideSubcomponent(MdlSessionDependencyFactory.CustomerSupportCenterModule instance, CustomerSupportServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
    // A null subcomponent from the module is turned into a NullPointerException with the quoted
    // message.
    return Preconditions.checkNotNull(instance.provideSubcomponent(subcomponentBuilder, apiEnvironment, authenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

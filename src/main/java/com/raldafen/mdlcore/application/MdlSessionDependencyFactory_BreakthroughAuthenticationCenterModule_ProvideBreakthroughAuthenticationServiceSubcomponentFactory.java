/*
 * Builds the breakthrough-authentication service subcomponent from a builder, the API environment
 * and an authentication token provider, leaving the actual assembly to
 * BreakthroughAuthenticationCenterModule. Each get() draws every input afresh from its provider
 * and funnels them through the static provideBreakthroughAuthenticationServiceSubcomponent, which
 * calls the module and throws if it returned null. The factory holds no cached result, so repeated
 * get() calls reach the module each time.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.BreakthroughAuthenticationServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_BreakthroughAuthenticationCenterModule_ProvideBreakthroughAuthenticationServiceSubcomponentFactory implements Factory<BreakthroughAuthenticationServiceDependencyFactory.Subcomponent> {
  /**
   * Kept for the factory's lifetime; each get() calls this one module instance.
   */
  private final MdlSessionDependencyFactory.BreakthroughAuthenticationCenterModule module;

  private final Provider<BreakthroughAuthenticationServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider;

  private final Provider<MdlApiEnvironment> apiEnvironmentProvider;

  /**
   * Despite its name, this provider yields an MdlAuthenticationTokenProvider, which is passed
   * straight through as the module's token argument.
   */
  private final Provider<MdlAuthenticationTokenProvider> accessTokenProviderProvider;

  /**
   * Nothing is null-checked on construction; a null provider fails only when get() dereferences
   * it.
   */
  public MdlSessionDependencyFactory_BreakthroughAuthenticationCenterModule_ProvideBreakthroughAuthenticationServiceSubcomponentFactory(MdlSessionDependencyFactory.BreakthroughAuthenticationCenterModule module, Provider<BreakthroughAuthenticationServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> accessTokenProviderProvider) {
    this.module = module;
    this.subcomponentBuilderProvider = subcomponentBuilderProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.accessTokenProviderProvider = accessTokenProviderProvider;
  }

  @Override
  public BreakthroughAuthenticationServiceDependencyFactory.Subcomponent get() {
    // Arguments evaluate left to right, so the builder is obtained first and the token provider
    // last; if an earlier provider throws, the later ones are not asked.
    return provideBreakthroughAuthenticationServiceSubcomponent(module, subcomponentBuilderProvider.get(), apiEnvironmentProvider.get(), accessTokenProviderProvider.get());
  }

  /**
   * Static creator for wiring code; it only forwards to the constructor.
   */
  public static MdlSessionDependencyFactory_BreakthroughAuthenticationCenterModule_ProvideBreakthroughAuthenticationServiceSubcomponentFactory create(MdlSessionDependencyFactory.BreakthroughAuthenticationCenterModule module, Provider<BreakthroughAuthenticationServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> accessTokenProviderProvider) {
    return new MdlSessionDependencyFactory_BreakthroughAuthenticationCenterModule_ProvideBreakthroughAuthenticationServiceSubcomponentFactory(module, subcomponentBuilderProvider, apiEnvironmentProvider, accessTokenProviderProvider);
  }

  public static BreakthroughAuthenticationServiceDependencyFactory.Subcomponent provideBreakthroughAuthenticationServiceSubcomponent(MdlSessionDependencyFactory.BreakthroughAuthenticationCenterModule instance, BreakthroughAuthenticationServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider accessTokenProvider) {
    // checkNotNull throws a NullPointerException with the quoted message when the module returns
    // null, so consumers of this binding never see null.
    return Preconditions.checkNotNull(instance.provideBreakthroughAuthenticationServiceSubcomponent(subcomponentBuilder, apiEnvironment, accessTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

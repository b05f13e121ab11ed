/*
 * Supplies the PIN service subcomponent from the account-center module. Every get fetches a
 * subcomponent builder, the API environment and the authentication token provider, in that order.
 * These go with the module to the static helper, which calls the module method and throws if the
 * result is null. The class keeps no state beyond the module and the three providers.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.PinServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_AccountCenterModule_ProvidePinServiceSubcomponentFactory implements Factory<PinServiceDependencyFactory.Subcomponent> {
  private final MdlSessionDependencyFactory.AccountCenterModule module;

  /**
   * Provider of the builder, asked once per get.
   */
  private final Provider<PinServiceDependencyFactory.Subcomponent.Builder> pinServiceSubcomponentBuilderProvider;

  private final Provider<MdlApiEnvironment> apiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider;

  public MdlSessionDependencyFactory_AccountCenterModule_ProvidePinServiceSubcomponentFactory(MdlSessionDependencyFactory.AccountCenterModule module, Provider<PinServiceDependencyFactory.Subcomponent.Builder> pinServiceSubcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    this.module = module;
    this.pinServiceSubcomponentBuilderProvider = pinServiceSubcomponentBuilderProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.authenticationTokenProviderProvider = authenticationTokenProviderProvider;
  }

  @Override
  public PinServiceDependencyFactory.Subcomponent get() {
    // The builder provider is called first, then the environment, then the token provider. A throw
    // from any of them skips the module call.
    return providePinServiceSubcomponent(module, pinServiceSubcomponentBuilderProvider.get(), apiEnvironmentProvider.get(), authenticationTokenProviderProvider.get());
  }

  /**
   * Static alternative to the constructor; it stores the providers without calling them.
   */
  public static MdlSessionDependencyFactory_AccountCenterModule_ProvidePinServiceSubcomponentFactory create(MdlSessionDependencyFactory.AccountCenterModule module, Provider<PinServiceDependencyFactory.Subcomponent.Builder> pinServiceSubcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    return new MdlSessionDependencyFactory_AccountCenterModule_ProvidePinServiceSubcomponentFactory(module, pinServiceSubcomponentBuilderProvider, apiEnvironmentProvider, authenticationTokenProviderProvider);
  }

  public static PinServiceDependencyFactory.Subcomponent providePinServiceSubcomponent(MdlSessionDependencyFactory.AccountCenterModule instance, PinServiceDependencyFactory.Subcomponent.Builder pinServiceSubcomponentBuilder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
    // The module method is not @Nullable, so a null result here raises an exception carrying this
    // message.
    return Preconditions.checkNotNull(instance.providePinServiceSubcomponent(pinServiceSubcomponentBuilder, apiEnvironment, authenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the FCM device-token service subcomponent from the account-center module. Each get asks
 * the three providers for a subcomponent builder, the API environment and the authentication token
 * provider, in that order. The values go with the module to the static helper, which calls the
 * module method and throws if it returns null. Nothing is cached, so repeated calls repeat the
 * whole chain.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.FcmDeviceTokenServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_AccountCenterModule_ProvideFcmDeviceTokenServiceSubcomponentFactory implements Factory<FcmDeviceTokenServiceDependencyFactory.Subcomponent> {
  private final MdlSessionDependencyFactory.AccountCenterModule module;

  /**
   * A Provider, so every get obtains its builder afresh instead of reusing one.
   */
  private final Provider<FcmDeviceTokenServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider;

  private final Provider<MdlApiEnvironment> apiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider;

  public MdlSessionDependencyFactory_AccountCenterModule_ProvideFcmDeviceTokenServiceSubcomponentFactory(MdlSessionDependencyFactory.AccountCenterModule module, Provider<FcmDeviceTokenServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    this.module = module;
    this.subcomponentBuilderProvider = subcomponentBuilderProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.authenticationTokenProviderProvider = authenticationTokenProviderProvider;
  }

  @Override
  public FcmDeviceTokenServiceDependencyFactory.Subcomponent get() {
    // Provider calls happen in argument order, left to right; a failure in any of them prevents
    // the module call.
    return provideFcmDeviceTokenServiceSubcomponent(module, subcomponentBuilderProvider.get(), apiEnvironmentProvider.get(), authenticationTokenProviderProvider.get());
  }

  /**
   * Static counterpart of the constructor; storing the providers does not invoke them.
   */
  public static MdlSessionDependencyFactory_AccountCenterModule_ProvideFcmDeviceTokenServiceSubcomponentFactory create(MdlSessionDependencyFactory.AccountCenterModule module, Provider<FcmDeviceTokenServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    return new MdlSessionDependencyFactory_AccountCenterModule_ProvideFcmDeviceTokenServiceSubcomponentFactory(module, subcomponentBuilderProvider, apiEnvironmentProvider, authenticationTokenProviderProvider);
  }

  public static FcmDeviceTokenServiceDependencyFactory.Subcomponent provideFcmDeviceTokenServiceSubcomponent(MdlSessionDependencyFactory.AccountCenterModule instance, FcmDeviceTokenServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
    // A null from the module method raises an exception with this message, because the method is
    // not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideFcmDeviceTokenServiceSubcomponent(subcomponentBuilder, apiEnvironment, authenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Yields the AffiliationSecureServiceDependencyFactory.Subcomponent that provideAccountCenter
 * accepts. It obtains a subcomponent builder, the API environment and an authentication token
 * provider from providers and passes them to
 * AccountCenterModule.provideAffiliationSecureServiceSubcomponent. Unlike the account service
 * factories, no photo URL helper is involved, so there are three providers alongside the module.
 * get() resolves them on each call and the static method rejects a null result from the module.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.AffiliationSecureServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_AccountCenterModule_ProvideAffiliationSecureServiceSubcomponentFactory
    implements Factory<AffiliationSecureServiceDependencyFactory.Subcomponent> {
  private final MdlSessionDependencyFactory.AccountCenterModule module;

  /**
   * Asked for a builder on every get(). This class keeps no builder of its own between calls.
   */
  private final Provider<AffiliationSecureServiceDependencyFactory.Subcomponent.Builder>
      pBuilderProvider;

  private final Provider<MdlApiEnvironment> pApiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider;

  public MdlSessionDependencyFactory_AccountCenterModule_ProvideAffiliationSecureServiceSubcomponentFactory(
      MdlSessionDependencyFactory.AccountCenterModule module,
      Provider<AffiliationSecureServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider,
      Provider<MdlApiEnvironment> pApiEnvironmentProvider,
      Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    this.module = module;
    this.pBuilderProvider = pBuilderProvider;
    this.pApiEnvironmentProvider = pApiEnvironmentProvider;
    this.pAuthenticationTokenProvider = pAuthenticationTokenProvider;
  }

  /**
   * Resolution runs builder, then environment, then token provider. A failure in one leaves the
   * rest unasked and the module uncalled.
   */
  @Override
  public AffiliationSecureServiceDependencyFactory.Subcomponent get() {
    return provideAffiliationSecureServiceSubcomponent(
        module,
        pBuilderProvider.get(),
        pApiEnvironmentProvider.get(),
        pAuthenticationTokenProvider.get());
  }

  /**
   * Equivalent to the constructor: it stores the module and the three providers unchanged.
   */
  public static MdlSessionDependencyFactory_AccountCenterModule_ProvideAffiliationSecureServiceSubcomponentFactory create(
      MdlSessionDependencyFactory.AccountCenterModule module,
      Provider<AffiliationSecureServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider,
      Provider<MdlApiEnvironment> pApiEnvironmentProvider,
      Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    return new MdlSessionDependencyFactory_AccountCenterModule_ProvideAffiliationSecureServiceSubcomponentFactory(
        module, pBuilderProvider, pApiEnvironmentProvider, pAuthenticationTokenProvider);
  }

  /**
   * Usable with concrete inputs instead of providers. checkNotNull turns a null module result into
   * a NullPointerException with the message below, so callers never receive null.
   */
  public static AffiliationSecureServiceDependencyFactory.Subcomponent provideAffiliationSecureServiceSubcomponent(
      MdlSessionDependencyFactory.AccountCenterModule instance,
      AffiliationSecureServiceDependencyFactory.Subcomponent.Builder builder,
      MdlApiEnvironment apiEnvironment,
      MdlAuthenticationTokenProvider authenticationTokenProvider) {
    return Preconditions.checkNotNull(
        instance.provideAffiliationSecureServiceSubcomponent(
            builder, apiEnvironment, authenticationTokenProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

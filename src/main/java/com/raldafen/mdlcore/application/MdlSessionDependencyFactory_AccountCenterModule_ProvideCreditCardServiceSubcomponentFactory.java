/*
 * Creates the CreditCardServiceDependencyFactory.Subcomponent that provideAccountCenter takes. It
 * hands a subcomponent builder, the API environment and an authentication token provider to
 * AccountCenterModule.provideCreditCardServiceSubcomponent. As with the affiliation factory, only
 * these three providers and the module are stored. Each get() resolves all three again and goes
 * through the static method, whose null check means a null from the module surfaces as an
 * exception rather than a returned value.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.CreditCardServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_AccountCenterModule_ProvideCreditCardServiceSubcomponentFactory
    implements Factory<CreditCardServiceDependencyFactory.Subcomponent> {
  private final MdlSessionDependencyFactory.AccountCenterModule module;

  /**
   * Consulted on every get(). The builder the module receives is whatever this provider returns at
   * call time.
   */
  private final Provider<CreditCardServiceDependencyFactory.Subcomponent.Builder>
      pBuilderProvider;

  private final Provider<MdlApiEnvironment> pApiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider;

  public MdlSessionDependencyFactory_AccountCenterModule_ProvideCreditCardServiceSubcomponentFactory(
      MdlSessionDependencyFactory.AccountCenterModule module,
      Provider<CreditCardServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider,
      Provider<MdlApiEnvironment> pApiEnvironmentProvider,
      Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    this.module = module;
    this.pBuilderProvider = pBuilderProvider;
    this.pApiEnvironmentProvider = pApiEnvironmentProvider;
    this.pAuthenticationTokenProvider = pAuthenticationTokenProvider;
  }

  /**
   * Providers are invoked in argument order: builder, environment, token provider. An exception
   * from any of them prevents the module call.
   */
  @Override
  public CreditCardServiceDependencyFactory.Subcomponent get() {
    return provideCreditCardServiceSubcomponent(
        module,
        pBuilderProvider.get(),
        pApiEnvironmentProvider.get(),
        pAuthenticationTokenProvider.get());
  }

  /**
   * Same effect as the constructor; the module and the three providers are stored as given.
   */
  public static MdlSessionDependencyFactory_AccountCenterModule_ProvideCreditCardServiceSubcomponentFactory create(
      MdlSessionDependencyFactory.AccountCenterModule module,
      Provider<CreditCardServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider,
      Provider<MdlApiEnvironment> pApiEnvironmentProvider,
      Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider) {
    return new MdlSessionDependencyFactory_AccountCenterModule_ProvideCreditCardServiceSubcomponentFactory(
        module, pBuilderProvider, pApiEnvironmentProvider, pAuthenticationTokenProvider);
  }

  /**
   * Lets a caller holding concrete inputs build the subcomponent under the same guard. A null
   * module result throws a NullPointerException with the message below, and a non-null one is
   * returned as is.
   */
  public static CreditCardServiceDependencyFactory.Subcomponent provideCreditCardServiceSubcomponent(
      MdlSessionDependencyFactory.AccountCenterModule instance,
      CreditCardServiceDependencyFactory.Subcomponent.Builder builder,
      MdlApiEnvironment apiEnvironment,
      MdlAuthenticationTokenProvider authenticationTokenProvider) {
    return Preconditions.checkNotNull(
        instance.provideCreditCardServiceSubcomponent(
            builder, apiEnvironment, authenticationTokenProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces an AccountServiceDependencyFactory.Subcomponent, the same type provideAccountCenter
 * takes as an argument. It does this by passing a subcomponent builder, the API environment, an
 * authentication token provider and a photo URL helper to
 * AccountCenterModule.provideAccountServiceSubcomponent. Construction only stores the module and
 * four providers. Each get() resolves all four inputs and sends them through the static method,
 * which refuses a null result. Nothing is cached, so every call reflects freshly obtained inputs.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.AccountServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.util.PhotoUrlHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_AccountCenterModule_ProvideAccountServiceSubcomponentFactory
    implements Factory<AccountServiceDependencyFactory.Subcomponent> {
  private final MdlSessionDependencyFactory.AccountCenterModule module;

  /**
   * The builder itself comes from a provider, so each get() obtains one anew. Whether that is a
   * distinct builder object depends on the provider, not on this class.
   */
  private final Provider<AccountServiceDependencyFactory.Subcomponent.Builder>
      pBuilderProvider;

  private final Provider<MdlApiEnvironment> pApiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider;

  private final Provider<PhotoUrlHelper> pPhotoUrlHelperProvider;

  public MdlSessionDependencyFactory_AccountCenterModule_ProvideAccountServiceSubcomponentFactory(
      MdlSessionDependencyFactory.AccountCenterModule module,
      Provider<AccountServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider,
      Provider<MdlApiEnvironment> pApiEnvironmentProvider,
      Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider,
      Provider<PhotoUrlHelper> pPhotoUrlHelperProvider) {
    this.module = module;
    this.pBuilderProvider = pBuilderProvider;
    this.pApiEnvironmentProvider = pApiEnvironmentProvider;
    this.pAuthenticationTokenProvider = pAuthenticationTokenProvider;
    this.pPhotoUrlHelperProvider = pPhotoUrlHelperProvider;
  }

  /**
   * Inputs are resolved left to right: builder, environment, token provider, photo helper. An
   * exception from any of them stops the remaining ones and the module call.
   */
  @Override
  public AccountServiceDependencyFactory.Subcomponent get() {
    return provideAccountServiceSubcomponent(
        module,
        pBuilderProvider.get(),
        pApiEnvironmentProvider.get(),
        pAuthenticationTokenProvider.get(),
        pPhotoUrlHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor that passes the module and the four providers through
   * unchanged.
   */
  public static MdlSessionDependencyFactory_AccountCenterModule_ProvideAccountServiceSubcomponentFactory create(
      MdlSessionDependencyFactory.AccountCenterModule module,
      Provider<AccountServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider,
      Provider<MdlApiEnvironment> pApiEnvironmentProvider,
      Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider,
      Provider<PhotoUrlHelper> pPhotoUrlHelperProvider) {
    return new MdlSessionDependencyFactory_AccountCenterModule_ProvideAccountServiceSubcomponentFactory(
        module,
        pBuilderProvider,
        pApiEnvironmentProvider,
        pAuthenticationTokenProvider,
        pPhotoUrlHelperProvider);
  }

  /**
   * Lets a caller with concrete inputs reach the module with the same guard. checkNotNull throws a
   * NullPointerException carrying the message if the module returns null, and otherwise returns
   * the subcomponent as is.
   */
  public static AccountServiceDependencyFactory.Subcomponent provideAccountServiceSubcomponent(
      MdlSessionDependencyFactory.AccountCenterModule instance,
      AccountServiceDependencyFactory.Subcomponent.Builder builder,
      MdlApiEnvironment apiEnvironment,
      MdlAuthenticationTokenProvider authenticationTokenProvider,
      PhotoUrlHelper photoUrlHelper) {
    return Preconditions.checkNotNull(
        instance.provideAccountServiceSubcomponent(
            builder, apiEnvironment, authenticationTokenProvider, photoUrlHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

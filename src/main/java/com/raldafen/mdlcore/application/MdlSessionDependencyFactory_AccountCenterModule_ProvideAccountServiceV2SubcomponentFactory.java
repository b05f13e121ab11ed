/*
 * Supplies the AccountServiceV2DependencyFactory.Subcomponent passed to provideAccountCenter. It
 * calls AccountCenterModule.provideAccountServiceV2Subcomponent with a builder, the API
 * environment, an authentication token provider and a photo URL helper, all drawn from providers.
 * The constructor and create only record the module and these four providers. get() fetches every
 * input on each call and routes them through the static method, which throws instead of returning
 * null. No subcomponent is retained between calls, so reuse, if any, comes from the module or the
 * providers.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.AccountServiceV2DependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.util.PhotoUrlHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_AccountCenterModule_ProvideAccountServiceV2SubcomponentFactory
    implements Factory<AccountServiceV2DependencyFactory.Subcomponent> {
  private final MdlSessionDependencyFactory.AccountCenterModule module;

  /**
   * Queried on every get(), so the module receives whatever builder this provider hands out at
   * that moment rather than one captured at construction.
   */
  private final Provider<AccountServiceV2DependencyFactory.Subcomponent.Builder>
      pBuilderProvider;

  private final Provider<MdlApiEnvironment> pApiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider;

  private final Provider<PhotoUrlHelper> pPhotoUrlHelperProvider;

  public MdlSessionDependencyFactory_AccountCenterModule_ProvideAccountServiceV2SubcomponentFactory(
      MdlSessionDependencyFactory.AccountCenterModule module,
      Provider<AccountServiceV2DependencyFactory.Subcomponent.Builder> pBuilderProvider,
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
   * The four providers are called in argument order: builder, environment, token provider, photo
   * helper. If one throws, the later providers and the module method are skipped.
   */
  @Override
  public AccountServiceV2DependencyFactory.Subcomponent get() {
    return provideAccountServiceV2Subcomponent(
        module,
        pBuilderProvider.get(),
        pApiEnvironmentProvider.get(),
        pAuthenticationTokenProvider.get(),
        pPhotoUrlHelperProvider.get());
  }

  /**
   * Builds the factory from the same module and providers as the constructor, with no extra
   * checks.
   */
  public static MdlSessionDependencyFactory_AccountCenterModule_ProvideAccountServiceV2SubcomponentFactory create(
      MdlSessionDependencyFactory.AccountCenterModule module,
      Provider<AccountServiceV2DependencyFactory.Subcomponent.Builder> pBuilderProvider,
      Provider<MdlApiEnvironment> pApiEnvironmentProvider,
      Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider,
      Provider<PhotoUrlHelper> pPhotoUrlHelperProvider) {
    return new MdlSessionDependencyFactory_AccountCenterModule_ProvideAccountServiceV2SubcomponentFactory(
        module,
        pBuilderProvider,
        pApiEnvironmentProvider,
        pAuthenticationTokenProvider,
        pPhotoUrlHelperProvider);
  }

  /**
   * Accepts resolved inputs directly, so the module can be called with the same non-null guarantee
   * without providers. A null from the module becomes a NullPointerException with the message
   * below; any other value is returned unchanged.
   */
  public static AccountServiceV2DependencyFactory.Subcomponent provideAccountServiceV2Subcomponent(
      MdlSessionDependencyFactory.AccountCenterModule instance,
      AccountServiceV2DependencyFactory.Subcomponent.Builder builder,
      MdlApiEnvironment apiEnvironment,
      MdlAuthenticationTokenProvider authenticationTokenProvider,
      PhotoUrlHelper photoUrlHelper) {
    return Preconditions.checkNotNull(
        instance.provideAccountServiceV2Subcomponent(
            builder, apiEnvironment, authenticationTokenProvider, photoUrlHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

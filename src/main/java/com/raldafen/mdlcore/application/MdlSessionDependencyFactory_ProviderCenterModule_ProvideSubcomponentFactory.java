/*
 * Builds a ProviderServiceDependencyFactory.Subcomponent by taking a subcomponent builder, an
 * MdlApiEnvironment, an MdlAuthenticationTokenProvider and a PhotoUrlHelper from their Providers
 * and handing all four to ProviderCenterModule.provideSubcomponent. The product has the same type
 * that the ProviderCenter factory's second constructor argument supplies. Nothing is resolved at
 * construction; each get call fetches all four inputs afresh, and a null result from the module is
 * rejected with a NullPointerException.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.MdlSessionDependencyFactory.ProviderCenterModule;
import com.raldafen.mdlcore.application.service.secure.ProviderServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.util.PhotoUrlHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_ProviderCenterModule_ProvideSubcomponentFactory
    implements Factory<ProviderServiceDependencyFactory.Subcomponent> {
  private final ProviderCenterModule module;

  /**
   * Supplies the builder the module fills in; each get asks for it again, so whether builders are
   * shared between subcomponents depends on this Provider.
   */
  private final Provider<ProviderServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider;

  private final Provider<MdlApiEnvironment> pApiEnvironmentProvider;

  /**
   * Same MdlAuthenticationTokenProvider type that MdlSession_MembersInjector stores on the
   * session.
   */
  private final Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider;

  private final Provider<PhotoUrlHelper> pPhotoUrlHelperProvider;

  public MdlSessionDependencyFactory_ProviderCenterModule_ProvideSubcomponentFactory(
      ProviderCenterModule module,
      Provider<ProviderServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider,
      Provider<MdlApiEnvironment> pApiEnvironmentProvider,
      Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider,
      Provider<PhotoUrlHelper> pPhotoUrlHelperProvider) {
    this.module = module;
    this.pBuilderProvider = pBuilderProvider;
    this.pApiEnvironmentProvider = pApiEnvironmentProvider;
    this.pAuthenticationTokenProvider = pAuthenticationTokenProvider;
    this.pPhotoUrlHelperProvider = pPhotoUrlHelperProvider;
  }

  @Override
  public ProviderServiceDependencyFactory.Subcomponent get() {
    // Arguments are evaluated left to right, so the builder is fetched first and the photo helper
    // last; if any Provider throws, the later ones are not asked and the module is not called.
    return provideSubcomponent(
        module,
        pBuilderProvider.get(),
        pApiEnvironmentProvider.get(),
        pAuthenticationTokenProvider.get(),
        pPhotoUrlHelperProvider.get());
  }

  /**
   * Same as the constructor; it only forwards the five arguments in the same order.
   */
  public static MdlSessionDependencyFactory_ProviderCenterModule_ProvideSubcomponentFactory create(
      ProviderCenterModule module,
      Provider<ProviderServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider,
      Provider<MdlApiEnvironment> pApiEnvironmentProvider,
      Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider,
      Provider<PhotoUrlHelper> pPhotoUrlHelperProvider) {
    return new MdlSessionDependencyFactory_ProviderCenterModule_ProvideSubcomponentFactory(
        module,
        pBuilderProvider,
        pApiEnvironmentProvider,
        pAuthenticationTokenProvider,
        pPhotoUrlHelperProvider);
  }

  /**
   * Static form for callers that already hold all four inputs and a module instance.
   */
  public static ProviderServiceDependencyFactory.Subcomponent provideSubcomponent(
      ProviderCenterModule instance,
      ProviderServiceDependencyFactory.Subcomponent.Builder pBuilder,
      MdlApiEnvironment pApiEnvironment,
      MdlAuthenticationTokenProvider pAuthenticationTokenProvider,
      PhotoUrlHelper pPhotoUrlHelper) {
    // A null from the module throws a NullPointerException with this message instead of returning
    // null.
    return Preconditions.checkNotNull(
        instance.provideSubcomponent(
            pBuilder, pApiEnvironment, pAuthenticationTokenProvider, pPhotoUrlHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the message-service subcomponent, and needs one more input than the lifestyle and
 * medication variants: a PhotoUrlHelper. The constructor stores the module and four providers:
 * builder, API environment, authentication token provider and photo URL helper. Each get()
 * resolves all four in that order and forwards them to the module's provideSubcomponent. The
 * static provideSubcomponent makes that call and turns a null result into a NullPointerException.
 * It can also be used directly when the four values are already at hand.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.MessageServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.util.PhotoUrlHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_MessageCenterModule_ProvideSubcomponentFactory implements Factory<MessageServiceDependencyFactory.Subcomponent> {
  /**
   * Shared module instance that receives every provideSubcomponent call made by this factory.
   */
  private final MdlSessionDependencyFactory.MessageCenterModule module;

  private final Provider<MessageServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider;

  private final Provider<MdlApiEnvironment> pApiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider;

  /**
   * The PhotoUrlHelper is an input to this subcomponent only; neither the lifestyle nor the
   * medication subcomponent factory takes one.
   */
  private final Provider<PhotoUrlHelper> pPhotoUrlHelperProvider;

  public MdlSessionDependencyFactory_MessageCenterModule_ProvideSubcomponentFactory(MdlSessionDependencyFactory.MessageCenterModule module, Provider<MessageServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider, Provider<MdlApiEnvironment> pApiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider, Provider<PhotoUrlHelper> pPhotoUrlHelperProvider) {
    this.module = module;
    this.pBuilderProvider = pBuilderProvider;
    this.pApiEnvironmentProvider = pApiEnvironmentProvider;
    this.pAuthenticationTokenProvider = pAuthenticationTokenProvider;
    // All four providers are kept unresolved; none of them is called until get().
    this.pPhotoUrlHelperProvider = pPhotoUrlHelperProvider;
  }

  @Override
  public MessageServiceDependencyFactory.Subcomponent get() {
    // The providers are called left to right, with the photo URL helper last, and the same order
    // is used for the module's parameters; a failure in an earlier provider means the later ones
    // are never asked.
    return provideSubcomponent(module, pBuilderProvider.get(), pApiEnvironmentProvider.get(), pAuthenticationTokenProvider.get(), pPhotoUrlHelperProvider.get());
  }

  public static MdlSessionDependencyFactory_MessageCenterModule_ProvideSubcomponentFactory create(MdlSessionDependencyFactory.MessageCenterModule module, Provider<MessageServiceDependencyFactory.Subcomponent.Builder> pBuilderProvider, Provider<MdlApiEnvironment> pApiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> pAuthenticationTokenProvider, Provider<PhotoUrlHelper> pPhotoUrlHelperProvider) {
    // Static counterpart of the constructor, taking the same five arguments in the same order.
    return new MdlSessionDependencyFactory_MessageCenterModule_ProvideSubcomponentFactory(module, pBuilderProvider, pApiEnvironmentProvider, pAuthenticationTokenProvider, pPhotoUrlHelperProvider);
  }

  public static MessageServiceDependencyFactory.Subcomponent provideSubcomponent(MdlSessionDependencyFactory.MessageCenterModule instance, MessageServiceDependencyFactory.Subcomponent.Builder builder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider, PhotoUrlHelper photoUrlHelper) {
    // The module's result must not be null; checkNotNull throws a NullPointerException with this
    // message if it is.
    return Preconditions.checkNotNull(instance.provideSubcomponent(builder, apiEnvironment, authenticationTokenProvider, photoUrlHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a PhotoUrlHelper by passing an API environment to the module's providePhotoUrlHelper,
 * rejecting a null result. The environment comes from a provider that get() resolves on each call.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.util.PhotoUrlHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_Module_ProvidePhotoUrlHelperFactory implements Factory<PhotoUrlHelper> {
  private final MdlSessionDependencyFactory.Module module;

  /**
   * Environment source; it is resolved lazily in get(), not when the factory is created.
   */
  private final Provider<MdlApiEnvironment> pApiEnvironmentProvider;

  public MdlSessionDependencyFactory_Module_ProvidePhotoUrlHelperFactory(MdlSessionDependencyFactory.Module module, Provider<MdlApiEnvironment> pApiEnvironmentProvider) {
    this.module = module;
    this.pApiEnvironmentProvider = pApiEnvironmentProvider;
  }

  @Override
  public PhotoUrlHelper get() {
    // The environment is obtained anew on each call and passed straight to the module, so the
    // helper is built from whatever environment the provider yields at that moment.
    return providePhotoUrlHelper(module, pApiEnvironmentProvider.get());
  }

  public static MdlSessionDependencyFactory_Module_ProvidePhotoUrlHelperFactory create(MdlSessionDependencyFactory.Module module, Provider<MdlApiEnvironment> pApiEnvironmentProvider) {
    return new MdlSessionDependencyFactory_Module_ProvidePhotoUrlHelperFactory(module, pApiEnvironmentProvider);
  }

  public static PhotoUrlHelper providePhotoUrlHelper(MdlSessionDependencyFactory.Module instance,
      MdlApiEnvironment apiEnvironment) {
    // Callers that already have an environment can use this static form directly; either way, a
    // null helper from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePhotoUrlHelper(apiEnvironment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that exposes Module.providerActiveApiEnvironmentObservable both as a Factory
 * instance and as the static call the component uses.
 */
package com.raldafen.mdlcore.activity.videosession.vendor.videosession;

import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

public final class VideoSessionDependencyFactory_Module_ProviderActiveApiEnvironmentObservableFactory implements Factory<Single<MdlApiEnvironment>> {
  private final VideoSessionDependencyFactory.Module module;

  public VideoSessionDependencyFactory_Module_ProviderActiveApiEnvironmentObservableFactory(VideoSessionDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public Single<MdlApiEnvironment> get() {
    // Calls the module each time, so every get() asks for the active API environment anew.
    return providerActiveApiEnvironmentObservable(module);
  }

  public static VideoSessionDependencyFactory_Module_ProviderActiveApiEnvironmentObservableFactory create(
      VideoSessionDependencyFactory.Module module) {
    return new VideoSessionDependencyFactory_Module_ProviderActiveApiEnvironmentObservableFactory(module);
  }

  public static Single<MdlApiEnvironment> providerActiveApiEnvironmentObservable(VideoSessionDependencyFactory.Module module) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // passed on.
    return Preconditions.checkNotNull(module.providerActiveApiEnvironmentObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

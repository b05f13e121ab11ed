/*
 * Supplies the Single<String> returned by the video session module's provideKeyReaderObservable,
 * either through a Factory instance or through the static method.
 */
package com.raldafen.mdlcore.activity.videosession.vendor.videosession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

public final class VideoSessionDependencyFactory_Module_ProvideKeyReaderObservableFactory implements Factory<Single<String>> {
  private final VideoSessionDependencyFactory.Module module;

  public VideoSessionDependencyFactory_Module_ProvideKeyReaderObservableFactory(VideoSessionDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public Single<String> get() {
    // There is no caching: each get() calls the module again.
    return provideKeyReaderObservable(module);
  }

  public static VideoSessionDependencyFactory_Module_ProvideKeyReaderObservableFactory create(
      VideoSessionDependencyFactory.Module module) {
    return new VideoSessionDependencyFactory_Module_ProvideKeyReaderObservableFactory(module);
  }

  public static Single<String> provideKeyReaderObservable(VideoSessionDependencyFactory.Module instance) {
    // A null result throws NullPointerException carrying this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideKeyReaderObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

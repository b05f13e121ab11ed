/*
 * Provides a TwilioClient by passing the Application from its provider to the video session
 * module's provideTwilioClient. This works through either a Factory instance or the static method.
 */
package com.raldafen.mdlcore.activity.videosession.vendor.videosession;

import android.app.Application;

import com.raldafen.mdlcore.activity.videosession.vendor.twilio.TwilioClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoSessionDependencyFactory_Module_ProvideTwilioClientFactory implements Factory<TwilioClient> {
  private final VideoSessionDependencyFactory.Module module;

  /**
   * Kept as a provider so the Application is fetched only when get() runs.
   */
  private final Provider<Application> applicationProvider;

  public VideoSessionDependencyFactory_Module_ProvideTwilioClientFactory(VideoSessionDependencyFactory.Module module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TwilioClient get() {
    // Both the application lookup and the module call repeat on every get(); any single-instance
    // behavior has to come from a wrapper around this factory.
    return provideTwilioClient(module, applicationProvider.get());
  }

  public static VideoSessionDependencyFactory_Module_ProvideTwilioClientFactory create(
      VideoSessionDependencyFactory.Module module, Provider<Application> applicationProvider) {
    return new VideoSessionDependencyFactory_Module_ProvideTwilioClientFactory(module, applicationProvider);
  }

  public static TwilioClient provideTwilioClient(VideoSessionDependencyFactory.Module instance,
      Application application) {
    // A null client throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTwilioClient(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Adapts the module's NotificationManager method to a Factory. Both get() and the static method
 * call the module on every use and throw if it returns null, so no caller receives a null manager.
 */
package com.raldafen.mdlcore.application.service.upload;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdlUploadServiceDependencyFactory_Module_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
  private final MdlUploadServiceDependencyFactory.Module module;

  public MdlUploadServiceDependencyFactory_Module_ProvidesNotificationManagerFactory(MdlUploadServiceDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    return providesNotificationManager(module);
  }

  public static MdlUploadServiceDependencyFactory_Module_ProvidesNotificationManagerFactory create(MdlUploadServiceDependencyFactory.Module module) {
    return new MdlUploadServiceDependencyFactory_Module_ProvidesNotificationManagerFactory(module);
  }

  /**
   * Static form used directly by the component's inject path, avoiding a factory object per
   * injection.
   */
  public static NotificationManager providesNotificationManager(
      MdlUploadServiceDependencyFactory.Module instance) {
    return Preconditions.checkNotNull(instance.providesNotificationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

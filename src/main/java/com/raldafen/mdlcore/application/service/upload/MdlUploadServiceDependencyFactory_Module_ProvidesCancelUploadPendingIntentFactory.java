/*
 * Adapts the module's cancel-upload PendingIntent method to a Factory. Both get() and the static
 * method call the module on every use and throw if it returns null, so no caller receives a null
 * intent.
 */
package com.raldafen.mdlcore.application.service.upload;

import android.app.PendingIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdlUploadServiceDependencyFactory_Module_ProvidesCancelUploadPendingIntentFactory implements Factory<PendingIntent> {
  private final MdlUploadServiceDependencyFactory.Module module;

  public MdlUploadServiceDependencyFactory_Module_ProvidesCancelUploadPendingIntentFactory(MdlUploadServiceDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public PendingIntent get() {
    return providesCancelUploadPendingIntent(module);
  }

  public static MdlUploadServiceDependencyFactory_Module_ProvidesCancelUploadPendingIntentFactory create(MdlUploadServiceDependencyFactory.Module module) {
    return new MdlUploadServiceDependencyFactory_Module_ProvidesCancelUploadPendingIntentFactory(module);
  }

  /**
   * Static form used directly by the component's inject path, avoiding a factory object per
   * injection.
   */
  public static PendingIntent providesCancelUploadPendingIntent(MdlUploadServiceDependencyFactory.Module instance) {
    return Preconditions.checkNotNull(instance.providesCancelUploadPendingIntent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

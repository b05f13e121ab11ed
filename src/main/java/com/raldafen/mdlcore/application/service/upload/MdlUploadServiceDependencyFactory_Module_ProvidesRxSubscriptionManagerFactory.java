/*
 * Adapts the module's RxSubscriptionManager method to a Factory. Both get() and the static method
 * call the module on every use and throw if it returns null, so no caller receives a null
 * subscription manager.
 */
package com.raldafen.mdlcore.application.service.upload;

import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdlUploadServiceDependencyFactory_Module_ProvidesRxSubscriptionManagerFactory implements Factory<RxSubscriptionManager> {
  private final MdlUploadServiceDependencyFactory.Module module;

  public MdlUploadServiceDependencyFactory_Module_ProvidesRxSubscriptionManagerFactory(MdlUploadServiceDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public RxSubscriptionManager get() {
    return providesRxSubscriptionManager(module);
  }

  public static MdlUploadServiceDependencyFactory_Module_ProvidesRxSubscriptionManagerFactory create(
      MdlUploadServiceDependencyFactory.Module module) {
    return new MdlUploadServiceDependencyFactory_Module_ProvidesRxSubscriptionManagerFactory(module);
  }

  /**
   * Static form used directly by the component's inject path; a new module result is fetched on
   * each call.
   */
  public static RxSubscriptionManager providesRxSubscriptionManager(
      MdlUploadServiceDependencyFactory.Module instance) {
    return Preconditions.checkNotNull(instance.providesRxSubscriptionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

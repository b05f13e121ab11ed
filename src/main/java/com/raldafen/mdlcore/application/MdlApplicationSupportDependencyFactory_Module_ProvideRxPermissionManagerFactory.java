/*
 * Supplies an RxPermissionManager by asking Module.provideRxPermissionManager through the static
 * proxy on every get(); the proxy throws NullPointerException if the module returns null.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.rx.java.RxPermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdlApplicationSupportDependencyFactory_Module_ProvideRxPermissionManagerFactory
    implements Factory<RxPermissionManager> {
  private final MdlApplicationSupportDependencyFactory.Module module;

  public MdlApplicationSupportDependencyFactory_Module_ProvideRxPermissionManagerFactory(
      MdlApplicationSupportDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public RxPermissionManager get() {
    return provideRxPermissionManager(module);
  }

  public static MdlApplicationSupportDependencyFactory_Module_ProvideRxPermissionManagerFactory create(
      MdlApplicationSupportDependencyFactory.Module module) {
    return new MdlApplicationSupportDependencyFactory_Module_ProvideRxPermissionManagerFactory(
        module);
  }

  /** Proxies {@link MdlApplicationSupportDependencyFactory.Module#provideRxPermissionManager()}. */
  public static RxPermissionManager provideRxPermissionManager(
      MdlApplicationSupportDependencyFactory.Module instance) {
    // The manager depends only on the module, so this factory holds no providers; whether repeated
    // get() calls share one manager depends entirely on the module method.
    return Preconditions.checkNotNull(
        instance.provideRxPermissionManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

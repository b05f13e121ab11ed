/*
 * Exposes the Application held by the module: get() calls Module.provideApplication through the
 * static proxy, which throws a NullPointerException instead of returning null.
 */
package com.raldafen.mdlcore.application;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdlApplicationSupportDependencyFactory_Module_ProvideApplicationFactory
    implements Factory<Application> {
  private final MdlApplicationSupportDependencyFactory.Module module;

  public MdlApplicationSupportDependencyFactory_Module_ProvideApplicationFactory(
      MdlApplicationSupportDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static MdlApplicationSupportDependencyFactory_Module_ProvideApplicationFactory create(
      MdlApplicationSupportDependencyFactory.Module module) {
    return new MdlApplicationSupportDependencyFactory_Module_ProvideApplicationFactory(module);
  }

  /** Proxies {@link MdlApplicationSupportDependencyFactory.Module#provideApplication()}. */
  public static Application provideApplication(MdlApplicationSupportDependencyFactory.Module instance) {
    // There are no provider inputs, so the module is the only state; each get() asks it again and
    // checks the result.
    return Preconditions.checkNotNull(
        instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Exposes the module's Application as a Factory, asking the module again on every get() and
 * turning a null result into a NullPointerException.
 */
package com.raldafen.mdlcore.application;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdlSessionDependencyFactory_Module_ProvideApplicationFactory implements Factory<Application> {
  private final MdlSessionDependencyFactory.Module module;

  public MdlSessionDependencyFactory_Module_ProvideApplicationFactory(MdlSessionDependencyFactory.Module module) {
    // Only the module is stored; this factory has no providers to resolve.
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static MdlSessionDependencyFactory_Module_ProvideApplicationFactory create(MdlSessionDependencyFactory.Module module) {
    return new MdlSessionDependencyFactory_Module_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(MdlSessionDependencyFactory.Module instance) {
    // A null Application from the module fails here with this message instead of reaching the code
    // that asked for it.
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

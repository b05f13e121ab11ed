/*
 * Exposes the module's session-center method as a Dagger Factory. Both get() and the static helper
 * delegate to the module on every call and turn a null result into a NullPointerException with a
 * fixed message.
 */
package com.raldafen.mdlcore.page.findprovider;

import com.raldafen.mdlcore.application.MdlSessionCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdlFindProviderDependencyFactory_Module_ProvideSessionManagerFactory implements Factory<MdlSessionCenter> {
  private final MdlFindProviderDependencyFactory.Module module;

  public MdlFindProviderDependencyFactory_Module_ProvideSessionManagerFactory(MdlFindProviderDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public MdlSessionCenter get() {
    return provideSessionManager(module);
  }

  public static MdlFindProviderDependencyFactory_Module_ProvideSessionManagerFactory create(MdlFindProviderDependencyFactory.Module module) {
    return new MdlFindProviderDependencyFactory_Module_ProvideSessionManagerFactory(module);
  }

  public static MdlSessionCenter provideSessionManager(MdlFindProviderDependencyFactory.Module instance) {
    // Whatever the module returns is passed through unchanged once it is confirmed non-null.
    return Preconditions.checkNotNull(instance.provideSessionManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

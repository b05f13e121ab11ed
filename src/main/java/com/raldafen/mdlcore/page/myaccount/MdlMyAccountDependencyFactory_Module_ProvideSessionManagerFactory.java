/*
 * Exposes the module's session-manager method as a factory for MdlSessionCenter and rejects a null
 * result.
 */
package com.raldafen.mdlcore.page.myaccount;

import com.raldafen.mdlcore.application.MdlSessionCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdlMyAccountDependencyFactory_Module_ProvideSessionManagerFactory implements Factory<MdlSessionCenter> {
  private final MdlMyAccountDependencyFactory.Module module;

  public MdlMyAccountDependencyFactory_Module_ProvideSessionManagerFactory(MdlMyAccountDependencyFactory.Module module) {
    // The module is held as given and used on each get().
    this.module = module;
  }

  @Override
  public MdlSessionCenter get() {
    // Delegates to the static method so that both paths share the null check.
    return provideSessionManager(module);
  }

  public static MdlMyAccountDependencyFactory_Module_ProvideSessionManagerFactory create(
      MdlMyAccountDependencyFactory.Module module) {
    return new MdlMyAccountDependencyFactory_Module_ProvideSessionManagerFactory(module);
  }

  public static MdlSessionCenter provideSessionManager(MdlMyAccountDependencyFactory.Module instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

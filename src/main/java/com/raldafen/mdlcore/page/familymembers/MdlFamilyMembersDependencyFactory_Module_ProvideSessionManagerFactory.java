/*
 * Adapts the module's provideSessionManager method to Dagger's Factory interface, so a component
 * can get the session center from an instance through get() or from the static
 * provideSessionManager call. Both paths end in the same module call.
 */
package com.raldafen.mdlcore.page.familymembers;

import com.raldafen.mdlcore.application.MdlSessionCenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the application's session center.
 */
public final class MdlFamilyMembersDependencyFactory_Module_ProvideSessionManagerFactory implements Factory<MdlSessionCenter> {
  private final MdlFamilyMembersDependencyFactory.Module module;

  public MdlFamilyMembersDependencyFactory_Module_ProvideSessionManagerFactory(MdlFamilyMembersDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public MdlSessionCenter get() {
    return provideSessionManager(module);
  }

  public static MdlFamilyMembersDependencyFactory_Module_ProvideSessionManagerFactory create(MdlFamilyMembersDependencyFactory.Module module) {
    return new MdlFamilyMembersDependencyFactory_Module_ProvideSessionManagerFactory(module);
  }

  public static MdlSessionCenter provideSessionManager(MdlFamilyMembersDependencyFactory.Module instance) {
    // A null result from the module becomes a NullPointerException carrying this message. Nothing
    // is cached here, so each call reaches the module again.
    return Preconditions.checkNotNull(instance.provideSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

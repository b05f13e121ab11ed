/*
 * Supplies the session center dependency by calling the module's provideSessionManager with no
 * inputs and rejecting a null result. The module is fixed at construction, so every get() asks
 * that same module, and the module decides whether a shared or a new object comes back.
 */
package com.raldafen.mdlcore.activity.addfamilymember;

import com.raldafen.mdlcore.application.MdlSessionCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdlAddFamilyMemberDependencyFactory_Module_ProvideSessionManagerFactory implements Factory<MdlSessionCenter> {
  private final MdlAddFamilyMemberDependencyFactory.Module module;

  public MdlAddFamilyMemberDependencyFactory_Module_ProvideSessionManagerFactory(
      MdlAddFamilyMemberDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public MdlSessionCenter get() {
    return provideSessionManager(module);
  }

  public static MdlAddFamilyMemberDependencyFactory_Module_ProvideSessionManagerFactory create(
      MdlAddFamilyMemberDependencyFactory.Module module) {
    return new MdlAddFamilyMemberDependencyFactory_Module_ProvideSessionManagerFactory(module);
  }

  public static MdlSessionCenter provideSessionManager(
      MdlAddFamilyMemberDependencyFactory.Module instance) {
    // A null return from the module throws NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.provideSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for the home module's session center. get() and the static method both call the
 * module and reject a null result.
 */
package com.raldafen.mdlcore.activity.home;

import com.raldafen.mdlcore.application.MdlSessionCenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the application's session center.
 */
public final class MdlHomeDependencyFactory_Module_ProvideSessionManagerFactory implements Factory<MdlSessionCenter> {
  private final MdlHomeDependencyFactory.Module module;

  public MdlHomeDependencyFactory_Module_ProvideSessionManagerFactory(MdlHomeDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public MdlSessionCenter get() {
    // Follows the same path as the static method, so a provider and a direct call behave the same
    // way.
    return provideSessionManager(module);
  }

  public static MdlHomeDependencyFactory_Module_ProvideSessionManagerFactory create(MdlHomeDependencyFactory.Module module) {
    return new MdlHomeDependencyFactory_Module_ProvideSessionManagerFactory(module);
  }

  public static MdlSessionCenter provideSessionManager(MdlHomeDependencyFactory.Module instance) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

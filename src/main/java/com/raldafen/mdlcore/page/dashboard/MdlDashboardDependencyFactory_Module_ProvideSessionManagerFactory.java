/*
 * Adapts the module's session-center binding to a Factory. The component skips the instance and
 * calls the static helper directly.
 */
package com.raldafen.mdlcore.page.dashboard;

import com.raldafen.mdlcore.application.MdlSessionCenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the application's session center.
 */
public final class MdlDashboardDependencyFactory_Module_ProvideSessionManagerFactory implements Factory<MdlSessionCenter> {
  private final MdlDashboardDependencyFactory.Module module;

  public MdlDashboardDependencyFactory_Module_ProvideSessionManagerFactory(MdlDashboardDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public MdlSessionCenter get() {
    // Delegates to the static helper, so both paths share the null check.
    return provideSessionManager(module);
  }

  public static MdlDashboardDependencyFactory_Module_ProvideSessionManagerFactory create(MdlDashboardDependencyFactory.Module module) {
    return new MdlDashboardDependencyFactory_Module_ProvideSessionManagerFactory(module);
  }

  public static MdlSessionCenter provideSessionManager(MdlDashboardDependencyFactory.Module instance) {
    // A null session center from the module throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

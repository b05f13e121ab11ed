/*
 * Dagger factory for the application passed to a screen's module. The instance get method and the
 * static provideApplication share one path: the module's provideApplication result is checked for
 * null before it is returned, so a module built without an application fails on first use rather
 * than at construction.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's application.
 */
public final class RodeoDependencyFactory_Module_ProvideApplicationFactory<A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> implements Factory<Application> {
  private final RodeoDependencyFactory.Module<A, L, D, V, M, C> module;

  public RodeoDependencyFactory_Module_ProvideApplicationFactory(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    // Only the module is kept; the factory takes no providers, because the application needs no
    // other dependency.
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> RodeoDependencyFactory_Module_ProvideApplicationFactory<A, L, D, V, M, C> create(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    return new RodeoDependencyFactory_Module_ProvideApplicationFactory<>(module);
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> Application provideApplication(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> instance) {
    // Each call returns the same stored application object.
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

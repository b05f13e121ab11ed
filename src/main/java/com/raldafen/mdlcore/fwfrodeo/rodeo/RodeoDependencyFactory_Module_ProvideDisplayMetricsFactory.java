/*
 * Dagger factory for the DisplayMetrics a screen is given. get goes through the static
 * provideDisplayMetrics, which asks the module and throws on null. The base module returns a
 * fresh, unfilled DisplayMetrics each time, so every injection point gets its own object.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import android.util.DisplayMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a new DisplayMetrics, filled by the activity from its display.
 */
public final class RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory<A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> implements Factory<DisplayMetrics> {
  private final RodeoDependencyFactory.Module<A, L, D, V, M, C> module;

  public RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    // Only the module is stored; nothing else is needed to build the metrics.
    this.module = module;
  }

  @Override
  public DisplayMetrics get() {
    // The returned metrics hold no values from the display yet, so sizes or density must not be
    // read from them before they are filled.
    return provideDisplayMetrics(module);
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory<A, L, D, V, M, C> create(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    return new RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory<>(module);
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> DisplayMetrics provideDisplayMetrics(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> instance) {
    return Preconditions.checkNotNull(instance.provideDisplayMetrics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that hands out the activity held by a screen's module. get delegates to the
 * static provideActivity, which calls the module's provideActivity and rejects a null result with
 * a NullPointerException. create and the constructor only store the module, so nothing is read
 * until get is called.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's activity as a plain Activity.
 */
public final class RodeoDependencyFactory_Module_ProvideActivityFactory<A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> implements Factory<Activity> {
  private final RodeoDependencyFactory.Module<A, L, D, V, M, C> module;

  public RodeoDependencyFactory_Module_ProvideActivityFactory(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> RodeoDependencyFactory_Module_ProvideActivityFactory<A, L, D, V, M, C> create(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    return new RodeoDependencyFactory_Module_ProvideActivityFactory<>(module);
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> Activity provideActivity(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> instance) {
    // The module returns the same activity it was built with, so every call yields that one
    // instance; a module built with a null activity fails here.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the Rodeo activity of type A to Dagger by calling the module's provideRodeoActivity,
 * with no other inputs. get() delegates to the static provideRodeoActivity, which works on its own
 * given a module instance.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RodeoDependencyFactory_Module_ProvideRodeoActivityFactory<A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> implements Factory<A> {
  private final RodeoDependencyFactory.Module<A, L, D, V, M, C> module;

  public RodeoDependencyFactory_Module_ProvideRodeoActivityFactory(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    this.module = module;
  }

  @Override
  public A get() {
    // No caching: each get() calls the module again, so whether the same activity comes back
    // depends only on the module.
    return provideRodeoActivity(module);
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> RodeoDependencyFactory_Module_ProvideRodeoActivityFactory<A, L, D, V, M, C> create(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    return new RodeoDependencyFactory_Module_ProvideRodeoActivityFactory<>(module);
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> A provideRodeoActivity(RodeoDependencyFactory.Module<A, L, D, V, M, C> instance) {
    // A null activity from the module throws NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideRodeoActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

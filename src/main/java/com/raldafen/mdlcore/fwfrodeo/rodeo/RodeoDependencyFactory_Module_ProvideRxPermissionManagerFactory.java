/*
 * Supplies an RxPermissionManager to Dagger by calling the module's provideRxPermissionManager,
 * with no other inputs. get() delegates to the static provideRxPermissionManager, which works on
 * its own given a module instance.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import com.raldafen.mdlcore.rx.java.RxPermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory<A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> implements Factory<RxPermissionManager> {
  /**
   * Sole dependency; the manager is produced only from the module, with no providers involved.
   */
  private final RodeoDependencyFactory.Module<A, L, D, V, M, C> module;

  public RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    this.module = module;
  }

  @Override
  public RxPermissionManager get() {
    // Calls the module on every get(), so reuse of one manager instance rests on the module, not
    // on this factory.
    return provideRxPermissionManager(module);
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory<A, L, D, V, M, C> create(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    return new RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory<>(module);
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> RxPermissionManager provideRxPermissionManager(RodeoDependencyFactory.Module<A, L, D, V, M, C> instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRxPermissionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

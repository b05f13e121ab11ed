/*
 * Exposes the concrete view V under the wider RodeoView<A> type. get() takes a V from its provider
 * and passes it to the module's provideView, and returns the result after a null check. The static
 * provideView does the same for a view already in hand.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RodeoDependencyFactory_Module_ProvideViewFactory<A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> implements Factory<RodeoView<A>> {
  private final RodeoDependencyFactory.Module<A, L, D, V, M, C> module;

  private final Provider<V> pViewProvider;

  public RodeoDependencyFactory_Module_ProvideViewFactory(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module, Provider<V> pViewProvider) {
    this.module = module;
    this.pViewProvider = pViewProvider;
  }

  @Override
  public RodeoView<A> get() {
    // Each get() asks the provider for a view and calls the module again; this factory holds no
    // instance of its own.
    return provideView(module, pViewProvider.get());
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> RodeoDependencyFactory_Module_ProvideViewFactory<A, L, D, V, M, C> create(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module,
      Provider<V> pViewProvider) {
    return new RodeoDependencyFactory_Module_ProvideViewFactory<>(module, pViewProvider);
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> RodeoView<A> provideView(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> instance, V pView) {
    // Throws NullPointerException with this message if provideView returns null.
    return Preconditions.checkNotNull(instance.provideView(pView), "Cannot return null from a non-@Nullable @Provides method");
  }
}

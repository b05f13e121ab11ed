/*
 * Dagger factory for the layout resource id of a screen. get pulls the view layer from the
 * injected provider and hands it to the static provideLayoutResourceId. In the base module, that
 * method returns the view's getLayoutResource result, and a null result is rejected here.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Reads the layout resource id from the view layer.
 */
public final class RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory<A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> implements Factory<Integer> {
  private final RodeoDependencyFactory.Module<A, L, D, V, M, C> module;

  /**
   * Resolved on each get; the view is only read for its layout id and is not kept by this factory.
   */
  private final Provider<V> pViewProvider;

  public RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module,
      Provider<V> pViewProvider) {
    this.module = module;
    this.pViewProvider = pViewProvider;
  }

  @Override
  public Integer get() {
    // The view must be obtained before the module can read its layout. If the provider returns
    // null, the base module throws when it calls getLayoutResource on it.
    return provideLayoutResourceId(module, pViewProvider.get());
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory<A, L, D, V, M, C> create(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module,
      Provider<V> pViewProvider) {
    return new RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory<>(module, pViewProvider);
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> Integer provideLayoutResourceId(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> instance, V pView) {
    return Preconditions.checkNotNull(instance.provideLayoutResourceId(pView), "Cannot return null from a non-@Nullable @Provides method");
  }
}

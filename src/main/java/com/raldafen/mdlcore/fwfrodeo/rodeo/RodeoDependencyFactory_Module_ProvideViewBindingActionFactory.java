/*
 * Supplies a Consumer of RodeoView<A> to Dagger. It takes a plain Android Activity from its
 * provider and hands it to the module's provideViewBindingAction, which returns the consumer.
 * get() fetches the activity and delegates to the static provideViewBindingAction, which also
 * serves callers that already hold an activity.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class RodeoDependencyFactory_Module_ProvideViewBindingActionFactory<A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> implements Factory<Consumer<RodeoView<A>>> {
  private final RodeoDependencyFactory.Module<A, L, D, V, M, C> module;

  /**
   * Typed as android.app.Activity rather than A, so this binding depends on whatever provides a
   * plain Activity in the graph.
   */
  private final Provider<Activity> pActivityProvider;

  public RodeoDependencyFactory_Module_ProvideViewBindingActionFactory(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module,
      Provider<Activity> pActivityProvider) {
    this.module = module;
    this.pActivityProvider = pActivityProvider;
  }

  @Override
  public Consumer<RodeoView<A>> get() {
    // A fresh activity lookup and module call happen on each get(); nothing is cached here.
    return provideViewBindingAction(module, pActivityProvider.get());
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> RodeoDependencyFactory_Module_ProvideViewBindingActionFactory<A, L, D, V, M, C> create(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module,
      Provider<Activity> pActivityProvider) {
    return new RodeoDependencyFactory_Module_ProvideViewBindingActionFactory<>(module, pActivityProvider);
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> Consumer<RodeoView<A>> provideViewBindingAction(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> instance, Activity pActivity) {
    // A null consumer from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewBindingAction(pActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for a screen's launch delegate. get takes an Activity from the injected provider
 * and passes it to the static provideLaunchDelegate. In the base module, that method calls the
 * subclass's buildLaunchDelegate, and the result is rejected if null. This factory builds a new
 * delegate on every get.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the launch delegate from the activity; components wrap it in DoubleCheck, so one delegate serves a component.
 */
public final class RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory<A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> implements Factory<L> {
  private final RodeoDependencyFactory.Module<A, L, D, V, M, C> module;

  /**
   * Resolved on every get, so the delegate is built against whatever activity the provider returns
   * at that moment.
   */
  private final Provider<Activity> pActivityProvider;

  public RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module,
      Provider<Activity> pActivityProvider) {
    this.module = module;
    this.pActivityProvider = pActivityProvider;
  }

  @Override
  public L get() {
    return provideLaunchDelegate(module, pActivityProvider.get());
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory<A, L, D, V, M, C> create(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module,
      Provider<Activity> pActivityProvider) {
    return new RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory<>(module, pActivityProvider);
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> L provideLaunchDelegate(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> instance, Activity pActivity) {
    // A buildLaunchDelegate implementation that returns null fails here with a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideLaunchDelegate(pActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a RodeoPermissionedActionDelegate to Dagger. It pulls the activity, the launch delegate
 * and the RxPermissionManager from their providers and passes them to the module's
 * providePermissionedActionDelegate. Instances come from create or the constructor. get()
 * delegates to the static providePermissionedActionDelegate, which callers holding those three
 * values can also use directly, and which rejects a null result.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import com.raldafen.mdlcore.rx.java.RxPermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory<A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> implements Factory<RodeoPermissionedActionDelegate> {
  /**
   * Module whose provider method builds the delegate; it is held for the factory's lifetime and
   * called on every get().
   */
  private final RodeoDependencyFactory.Module<A, L, D, V, M, C> module;

  private final Provider<A> pRodeoActivityProvider;

  private final Provider<L> pRodeoLaunchDelegateProvider;

  private final Provider<RxPermissionManager> pRxPermissionManagerProvider;

  public RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module,
      Provider<A> pRodeoActivityProvider,
      Provider<L> pRodeoLaunchDelegateProvider,
      Provider<RxPermissionManager> pRxPermissionManagerProvider) {
    this.module = module;
    this.pRodeoActivityProvider = pRodeoActivityProvider;
    this.pRodeoLaunchDelegateProvider = pRodeoLaunchDelegateProvider;
    this.pRxPermissionManagerProvider = pRxPermissionManagerProvider;
  }

  @Override
  public RodeoPermissionedActionDelegate get() {
    // Each call asks all three providers anew and invokes the module again, so this factory caches
    // nothing; any reuse depends on what those providers and the module return.
    return providePermissionedActionDelegate(module, pRodeoActivityProvider.get(), pRodeoLaunchDelegateProvider.get(), pRxPermissionManagerProvider.get());
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory<A, L, D, V, M, C> create(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module,
      Provider<A> pRodeoActivityProvider,
      Provider<L> pRodeoLaunchDelegateProvider,
      Provider<RxPermissionManager> pRxPermissionManagerProvider) {
    return new RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory<>(module, pRodeoActivityProvider, pRodeoLaunchDelegateProvider, pRxPermissionManagerProvider);
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> RodeoPermissionedActionDelegate providePermissionedActionDelegate(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> instance,
      A pRodeoActivity, L pRodeoLaunchDelegate, RxPermissionManager pRxPermissionManager) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message when the
    // module returns null, so a missing delegate fails here rather than at first use.
    return Preconditions.checkNotNull(instance.providePermissionedActionDelegate(pRodeoActivity, pRodeoLaunchDelegate, pRxPermissionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

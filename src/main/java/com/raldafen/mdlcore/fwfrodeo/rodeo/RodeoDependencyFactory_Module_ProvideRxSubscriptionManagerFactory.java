/*
 * Supplies an RxSubscriptionManager, the type RodeoMediator's constructor takes for binding
 * Disposables and starting and stopping subscriptions. It does this by calling the module's
 * provideRxSubscriptionManager with no other inputs. get() delegates to the static method of the
 * same name.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory<A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> implements Factory<RxSubscriptionManager> {
  private final RodeoDependencyFactory.Module<A, L, D, V, M, C> module;

  public RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    this.module = module;
  }

  @Override
  public RxSubscriptionManager get() {
    // Calls the module on every get(); whether pages share one subscription cache depends on the
    // module, not on this factory.
    return provideRxSubscriptionManager(module);
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory<A, L, D, V, M, C> create(
      RodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    return new RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory<>(module);
  }

  public static <A extends RodeoActivity<?>, L extends RodeoLaunchDelegate, D extends RodeoEventDelegate<M>, V extends RodeoView<A>, M extends RodeoMediator<L, V, C>, C extends RodeoController> RxSubscriptionManager provideRxSubscriptionManager(RodeoDependencyFactory.Module<A, L, D, V, M, C> instance) {
    // A null manager from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRxSubscriptionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

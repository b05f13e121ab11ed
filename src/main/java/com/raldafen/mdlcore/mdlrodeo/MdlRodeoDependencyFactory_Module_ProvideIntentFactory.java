/*
 * A Dagger Factory for the Intent binding, which needs another binding as input: the activity. It
 * stores the module and a Provider for the activity. Each get first asks that provider for the
 * activity, then passes it to the static helper, which calls the module's provideIntent and
 * rejects null. Nothing is cached, so the activity is fetched and its Intent read on every
 * request.
 */
package com.raldafen.mdlcore.mdlrodeo;

import android.content.Intent;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoActivity;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoController;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoEventDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoLaunchDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlRodeoDependencyFactory_Module_ProvideIntentFactory<
        A extends FwfRodeoActivity<?>,
        L extends FwfRodeoLaunchDelegate,
        D extends FwfRodeoEventDelegate<M>,
        V extends FwfRodeoView<A>,
        M extends FwfRodeoMediator<L, V, C>,
        C extends FwfRodeoController>
    implements Factory<Intent> {
  private final MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> module;

  /**
   * This provider for the activity binding is queried lazily inside get rather than at
   * construction. The activity is therefore resolved only when an Intent is actually requested.
   */
  private final Provider<A> pActivityProvider;

  public MdlRodeoDependencyFactory_Module_ProvideIntentFactory(
      MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> module, Provider<A> pActivityProvider) {
    this.module = module;
    this.pActivityProvider = pActivityProvider;
  }

  @Override
  public Intent get() {
    // The activity lookup happens first. If the provider fails, the module is never called.
    return provideIntent(module, pActivityProvider.get());
  }

  public static <
          A extends FwfRodeoActivity<?>,
          L extends FwfRodeoLaunchDelegate,
          D extends FwfRodeoEventDelegate<M>,
          V extends FwfRodeoView<A>,
          M extends FwfRodeoMediator<L, V, C>,
          C extends FwfRodeoController>
      MdlRodeoDependencyFactory_Module_ProvideIntentFactory<A, L, D, V, M, C> create(
          MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> module, Provider<A> pActivityProvider) {
    // This is the same as the constructor. Both the module and the activity provider must be
    // supplied.
    return new MdlRodeoDependencyFactory_Module_ProvideIntentFactory<
        A, L, D, V, M, C>(module, pActivityProvider);
  }

  public static <
          A extends FwfRodeoActivity<?>,
          L extends FwfRodeoLaunchDelegate,
          D extends FwfRodeoEventDelegate<M>,
          V extends FwfRodeoView<A>,
          M extends FwfRodeoMediator<L, V, C>,
          C extends FwfRodeoController>
      Intent provideIntent(MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> instance, A activity) {
    // A null Intent from the module throws a NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(instance.provideIntent(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

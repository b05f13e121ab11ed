/*
 * A Dagger Factory for the AuthenticationCenter binding, backed by
 * MdlRodeoDependencyFactory.Module.provideAuthenticationCenter. The constructor stores the module,
 * create wraps one in a new factory, and get calls the static helper with that module. The helper
 * enforces the non-null rule, so every path to a value goes through the same check.
 */
package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.center.authentication.AuthenticationCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoActivity;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoController;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoEventDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoLaunchDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdlRodeoDependencyFactory_Module_ProvideAuthenticationCenterFactory<
        A extends FwfRodeoActivity<?>,
        L extends FwfRodeoLaunchDelegate,
        D extends FwfRodeoEventDelegate<M>,
        V extends FwfRodeoView<A>,
        M extends FwfRodeoMediator<L, V, C>,
        C extends FwfRodeoController>
    implements Factory<AuthenticationCenter> {
  /**
   * The module reference is kept for the factory's lifetime and used on every get.
   */
  private final MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> module;

  public MdlRodeoDependencyFactory_Module_ProvideAuthenticationCenterFactory(
      MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    this.module = module;
  }

  @Override
  public AuthenticationCenter get() {
    // There is no caching. Two get calls invoke the module twice, and whether they yield the same
    // center depends only on what the module returns.
    return provideAuthenticationCenter(module);
  }

  public static <
          A extends FwfRodeoActivity<?>,
          L extends FwfRodeoLaunchDelegate,
          D extends FwfRodeoEventDelegate<M>,
          V extends FwfRodeoView<A>,
          M extends FwfRodeoMediator<L, V, C>,
          C extends FwfRodeoController>
      MdlRodeoDependencyFactory_Module_ProvideAuthenticationCenterFactory<A, L, D, V, M, C> create(
          MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    // This is the same as calling the constructor directly.
    return new MdlRodeoDependencyFactory_Module_ProvideAuthenticationCenterFactory<
        A, L, D, V, M, C>(module);
  }

  public static <
          A extends FwfRodeoActivity<?>,
          L extends FwfRodeoLaunchDelegate,
          D extends FwfRodeoEventDelegate<M>,
          V extends FwfRodeoView<A>,
          M extends FwfRodeoMediator<L, V, C>,
          C extends FwfRodeoController>
      AuthenticationCenter provideAuthenticationCenter(
          MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> instance) {
    // Throws a NullPointerException carrying this message if the provider returns null; otherwise
    // the value passes through unchanged.
    return Preconditions.checkNotNull(instance.provideAuthenticationCenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

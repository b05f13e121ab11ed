/*
 * Supplies the AndroidRxBus binding for a Dagger graph built from
 * MdlRodeoDependencyFactory.Module. The module is captured once at construction. get forwards to
 * the static provideAndroidRxBus helper, which invokes the module's provider and null-checks the
 * result. No value is stored, so each request calls the module again.
 */
package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoActivity;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoController;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoEventDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoLaunchDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.rx.android.bus.AndroidRxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdlRodeoDependencyFactory_Module_ProvideAndroidRxBusFactory<
        A extends FwfRodeoActivity<?>,
        L extends FwfRodeoLaunchDelegate,
        D extends FwfRodeoEventDelegate<M>,
        V extends FwfRodeoView<A>,
        M extends FwfRodeoMediator<L, V, C>,
        C extends FwfRodeoController>
    implements Factory<AndroidRxBus> {
  /**
   * This captured module is the only source of the bus and is never replaced after construction.
   */
  private final MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> module;

  public MdlRodeoDependencyFactory_Module_ProvideAndroidRxBusFactory(
      MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    this.module = module;
  }

  @Override
  public AndroidRxBus get() {
    return provideAndroidRxBus(module);
  }

  public static <
          A extends FwfRodeoActivity<?>,
          L extends FwfRodeoLaunchDelegate,
          D extends FwfRodeoEventDelegate<M>,
          V extends FwfRodeoView<A>,
          M extends FwfRodeoMediator<L, V, C>,
          C extends FwfRodeoController>
      MdlRodeoDependencyFactory_Module_ProvideAndroidRxBusFactory<A, L, D, V, M, C> create(
          MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    // A factory method equivalent to the constructor, which keeps construction behind a static
    // call.
    return new MdlRodeoDependencyFactory_Module_ProvideAndroidRxBusFactory<
        A, L, D, V, M, C>(module);
  }

  /**
   * This is static, so code holding a module can get a null-checked bus without building a
   * factory.
   */
  public static <
          A extends FwfRodeoActivity<?>,
          L extends FwfRodeoLaunchDelegate,
          D extends FwfRodeoEventDelegate<M>,
          V extends FwfRodeoView<A>,
          M extends FwfRodeoMediator<L, V, C>,
          C extends FwfRodeoController>
      AndroidRxBus provideAndroidRxBus(MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> instance) {
    // If the module returns null, this fails with a NullPointerException and this message instead
    // of injecting null.
    return Preconditions.checkNotNull(instance.provideAndroidRxBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

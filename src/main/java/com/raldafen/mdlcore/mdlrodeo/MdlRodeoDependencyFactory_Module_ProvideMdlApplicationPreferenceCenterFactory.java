/*
 * Supplies an MdlApplicationPreferenceCenter by asking the held module for one and turning a null
 * answer into an error. Both get and the static provideMdlApplicationPreferenceCenter end in the
 * same null-checked call, so either path behaves the same. create is an alternative to the
 * constructor that lets the type arguments be inferred. The six type parameters only carry the
 * module's generic bounds and are not otherwise used.
 */
package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.center.preference.MdlApplicationPreferenceCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoActivity;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoController;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoEventDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoLaunchDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdlRodeoDependencyFactory_Module_ProvideMdlApplicationPreferenceCenterFactory<A extends FwfRodeoActivity<?>, L extends FwfRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends FwfRodeoController> implements Factory<MdlApplicationPreferenceCenter> {
  /**
   * Not checked for null on construction; a null module only fails when get dereferences it.
   */
  private final MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> module;

  public MdlRodeoDependencyFactory_Module_ProvideMdlApplicationPreferenceCenterFactory(MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    this.module = module;
  }

  @Override
  public MdlApplicationPreferenceCenter get() {
    // The module is asked again on every call and nothing is cached, so whether callers share one
    // center depends on what the module returns.
    return provideMdlApplicationPreferenceCenter(module);
  }

  public static <A extends FwfRodeoActivity<?>, L extends FwfRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends FwfRodeoController> MdlRodeoDependencyFactory_Module_ProvideMdlApplicationPreferenceCenterFactory<A, L, D, V, M, C> create(
      MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    return new MdlRodeoDependencyFactory_Module_ProvideMdlApplicationPreferenceCenterFactory<A, L, D, V, M, C>(module);
  }

  public static <A extends FwfRodeoActivity<?>, L extends FwfRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends FwfRodeoController> MdlApplicationPreferenceCenter provideMdlApplicationPreferenceCenter(
      MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> module) {
    // A null from the module becomes a NullPointerException with this message rather than reaching
    // the consumer.
    return Preconditions.checkNotNull(module.provideMdlApplicationPreferenceCenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

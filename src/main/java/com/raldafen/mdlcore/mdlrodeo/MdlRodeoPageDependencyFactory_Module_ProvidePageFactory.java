/*
 * Yields the RodeoPage by calling the held module's providePage and failing on a null result. Its
 * bounds are narrower than those of the base dependency factories: the activity, launch delegate
 * and controller must be the Mdl variants. get and the static providePage share one null-checked
 * path, and create wraps the constructor.
 */
package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPage;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoEventDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdlRodeoPageDependencyFactory_Module_ProvidePageFactory<A extends MdlRodeoActivity<?>, L extends MdlRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends MdlRodeoController> implements Factory<RodeoPage> {
  /**
   * Set once and never checked for null; a null module fails only when get runs.
   */
  private final MdlRodeoPageDependencyFactory.Module<A, L, D, V, M, C> module;

  public MdlRodeoPageDependencyFactory_Module_ProvidePageFactory(MdlRodeoPageDependencyFactory.Module<A, L, D, V, M, C> module) {
    this.module = module;
  }

  @Override
  public RodeoPage get() {
    // Asks the module each time; no page is cached here.
    return providePage(module);
  }

  public static <A extends MdlRodeoActivity<?>, L extends MdlRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends MdlRodeoController> MdlRodeoPageDependencyFactory_Module_ProvidePageFactory<A, L, D, V, M, C> create(
      MdlRodeoPageDependencyFactory.Module<A, L, D, V, M, C> module) {
    return new MdlRodeoPageDependencyFactory_Module_ProvidePageFactory<A, L, D, V, M, C>(module);
  }

  public static <A extends MdlRodeoActivity<?>, L extends MdlRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends MdlRodeoController> RodeoPage providePage(
      MdlRodeoPageDependencyFactory.Module<A, L, D, V, M, C> module) {
    // A null page throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(module.providePage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

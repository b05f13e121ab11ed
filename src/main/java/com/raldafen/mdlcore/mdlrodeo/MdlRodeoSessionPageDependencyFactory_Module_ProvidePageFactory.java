/*
 * Exposes the page held by a session page module as a Dagger Factory<RodeoPage>. Both get() and
 * the static providePage end in the module's providePage, with a null check between. No other
 * provider is needed, because the page is fixed when the module is built. Every get() therefore
 * returns that same page.
 */
package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPage;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoEventDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's page.
 */
public final class MdlRodeoSessionPageDependencyFactory_Module_ProvidePageFactory<A extends MdlRodeoActivity<?>, L extends MdlRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends MdlRodeoController> implements Factory<RodeoPage> {
  /**
   * Holds the page given to the module's constructor; the factory only reads it through
   * providePage.
   */
  private final MdlRodeoSessionPageDependencyFactory.Module<A, L, D, V, M, C> module;

  public MdlRodeoSessionPageDependencyFactory_Module_ProvidePageFactory(
      MdlRodeoSessionPageDependencyFactory.Module<A, L, D, V, M, C> module) {
    this.module = module;
  }

  @Override
  public RodeoPage get() {
    return providePage(module);
  }

  public static <A extends MdlRodeoActivity<?>, L extends MdlRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends MdlRodeoController> MdlRodeoSessionPageDependencyFactory_Module_ProvidePageFactory<A, L, D, V, M, C> create(
      MdlRodeoSessionPageDependencyFactory.Module<A, L, D, V, M, C> module) {
    return new MdlRodeoSessionPageDependencyFactory_Module_ProvidePageFactory<>(module);
  }

  public static <A extends MdlRodeoActivity<?>, L extends MdlRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends MdlRodeoController> RodeoPage providePage(
      MdlRodeoSessionPageDependencyFactory.Module<A, L, D, V, M, C> instance) {
    // If the module's page field is null, this throws NullPointerException with the message
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.providePage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

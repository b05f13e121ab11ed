/*
 * Builds MdlDebugMenuView instances for dependency injection from three providers: the activity,
 * the view-binding callback and the MdlDebugMenu. get() asks each provider for a value and passes
 * the three, in that order, to the view's injected constructor. create wraps the providers, while
 * newInstance takes ready-made values.
 */
package com.raldafen.mdlcore.activity.debugmenu;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlDebugMenuView_Factory implements Factory<MdlDebugMenuView> {
  private final Provider<MdlDebugMenuActivity> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlDebugMenuActivity>>> mViewBindingActionProvider;

  private final Provider<MdlDebugMenu> pMdlDebugMenuProvider;

  public MdlDebugMenuView_Factory(
      Provider<MdlDebugMenuActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlDebugMenuActivity>>> mViewBindingActionProvider,
      Provider<MdlDebugMenu> pMdlDebugMenuProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
    this.pMdlDebugMenuProvider = pMdlDebugMenuProvider;
  }

  @Override
  public MdlDebugMenuView get() {
    // Each call queries every provider anew, so each get() yields a new view; whether the
    // arguments are shared depends on the providers' own scoping.
    return new MdlDebugMenuView(pActivityProvider.get(), mViewBindingActionProvider.get(), pMdlDebugMenuProvider.get());
  }

  public static MdlDebugMenuView_Factory create(Provider<MdlDebugMenuActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlDebugMenuActivity>>> mViewBindingActionProvider,
      Provider<MdlDebugMenu> pMdlDebugMenuProvider) {
    return new MdlDebugMenuView_Factory(pActivityProvider, mViewBindingActionProvider, pMdlDebugMenuProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three values.
   */
  public static MdlDebugMenuView newInstance(MdlDebugMenuActivity pActivity,
      Consumer<RodeoView<MdlDebugMenuActivity>> mViewBindingAction, MdlDebugMenu pMdlDebugMenu) {
    return new MdlDebugMenuView(pActivity, mViewBindingAction, pMdlDebugMenu);
  }
}

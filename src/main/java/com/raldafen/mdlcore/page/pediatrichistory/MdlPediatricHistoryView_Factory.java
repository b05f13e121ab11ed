/*
 * Dagger factory for MdlPediatricHistoryView. get resolves the activity and the view binding
 * action from their providers on each call and constructs a new view. create wraps given providers
 * in a factory, and newInstance builds a view directly from values that are already resolved.
 */
package com.raldafen.mdlcore.page.pediatrichistory;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlPediatricHistoryView_Factory
    implements Factory<MdlPediatricHistoryView> {
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;
  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider;
  public MdlPediatricHistoryView_Factory(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.pViewBindingActionProvider = pViewBindingActionProvider;
  }
  @Override
  public MdlPediatricHistoryView get() {
    // Each call yields a separate view instance, since nothing is cached here.
    return
        new MdlPediatricHistoryView(pActivityProvider.get(), pViewBindingActionProvider.get());
  }
  public static MdlPediatricHistoryView_Factory create(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider) {
    return new MdlPediatricHistoryView_Factory(pActivityProvider, pViewBindingActionProvider);
  }
  public static MdlPediatricHistoryView newInstance(
      MdlRodeoActivity<?> pActivity, Consumer<RodeoView<MdlRodeoActivity<?>>> pViewBindingAction) {
    return new MdlPediatricHistoryView(pActivity, pViewBindingAction);
  }
}

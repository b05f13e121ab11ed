/*
 * Dagger factory for MdlVitalsView. It holds providers for the activity and for a view-binding
 * Consumer, and get() passes one value from each into the view's constructor. create() wraps the
 * providers for an injector, while newInstance() builds the view from values already in hand.
 */
package com.raldafen.mdlcore.page.vitals;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlVitalsView_Factory implements Factory<MdlVitalsView> {
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider;

  public MdlVitalsView_Factory(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
  }

  @Override
  public MdlVitalsView get() {
    // Each call pulls fresh values from both providers and returns a new view, because the factory
    // keeps no instance of its own.
    return new MdlVitalsView(pActivityProvider.get(), mViewBindingActionProvider.get());
  }

  public static MdlVitalsView_Factory create(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    return new MdlVitalsView_Factory(pActivityProvider, mViewBindingActionProvider);
  }

  public static MdlVitalsView newInstance(
      MdlRodeoActivity<?> pActivity, Consumer<RodeoView<MdlRodeoActivity<?>>> mViewBindingAction) {
    return new MdlVitalsView(pActivity, mViewBindingAction);
  }
}

/*
 * Dagger factory for MdlFamilyHistoryView. It holds providers for the activity and the
 * view-binding action and pulls a value from each on every get(), so each call builds a separate
 * view instance. The static create and newInstance methods let callers build the factory, or the
 * view directly from plain values, without calling the constructors themselves.
 */
package com.raldafen.mdlcore.page.familyhistory;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlFamilyHistoryView_Factory implements Factory<MdlFamilyHistoryView> {
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>>
      mViewBindingActionProvider;

  public MdlFamilyHistoryView_Factory(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
  }

  @Override
  public MdlFamilyHistoryView get() {
    // No caching happens here; scoping, if any, comes from whoever wraps this factory.
    return newInstance(pActivityProvider.get(), mViewBindingActionProvider.get());
  }

  public static MdlFamilyHistoryView_Factory create(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    return new MdlFamilyHistoryView_Factory(pActivityProvider, mViewBindingActionProvider);
  }

  public static MdlFamilyHistoryView newInstance(MdlRodeoActivity<?> pActivity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> mViewBindingAction) {
    return new MdlFamilyHistoryView(pActivity, mViewBindingAction);
  }
}

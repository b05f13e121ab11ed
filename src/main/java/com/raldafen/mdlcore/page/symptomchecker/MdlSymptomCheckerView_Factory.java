/*
 * Dagger factory for MdlSymptomCheckerView with the same shape as the support message view
 * factory: it stores an activity provider and a view-binding-action provider.
 */
package com.raldafen.mdlcore.page.symptomchecker;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlSymptomCheckerView_Factory implements Factory<MdlSymptomCheckerView> {
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider;

  public MdlSymptomCheckerView_Factory(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
  }

  @Override
  public MdlSymptomCheckerView get() {
    // Both providers are called again on every get(), and each call returns a separate, uncached
    // view.
    return new MdlSymptomCheckerView(
        pActivityProvider.get(), mViewBindingActionProvider.get());
  }

  public static MdlSymptomCheckerView_Factory create(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    return new MdlSymptomCheckerView_Factory(pActivityProvider, mViewBindingActionProvider);
  }

  /**
   * Builds the view from values the caller already holds, without any provider lookup.
   */
  public static MdlSymptomCheckerView newInstance(
      MdlRodeoActivity<?> pActivity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> pViewBindingAction) {
    return new MdlSymptomCheckerView(pActivity, pViewBindingAction);
  }
}

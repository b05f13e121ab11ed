/*
 * Dagger factory for MdlSupportFaqView. get() fetches one activity and one view-binding action per
 * call and builds a new view through newInstance. create() wraps the two providers without calling
 * them, and newInstance takes both values directly for callers that already hold them.
 */
package com.raldafen.mdlcore.page.supportfaq;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlSupportFaqView_Factory implements Factory<MdlSupportFaqView> {
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider;

  public MdlSupportFaqView_Factory(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
  }

  @Override
  public MdlSupportFaqView get() {
    // The activity provider is queried before the binding-action provider, matching the
    // constructor's argument order.
    return newInstance(pActivityProvider.get(), mViewBindingActionProvider.get());
  }

  public static MdlSupportFaqView_Factory create(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    return new MdlSupportFaqView_Factory(pActivityProvider, mViewBindingActionProvider);
  }

  public static MdlSupportFaqView newInstance(
      MdlRodeoActivity<?> pActivity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> mViewBindingAction) {
    return new MdlSupportFaqView(pActivity, mViewBindingAction);
  }
}

/*
 * Builds MdlBillingView for Dagger from a provider of the hosting activity and a provider of the
 * view-binding action. Each call to get() reads both providers and constructs a new view. create
 * wraps the providers in a factory, and newInstance builds a view directly from resolved values.
 */
package com.raldafen.mdlcore.page.billing;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlBillingView_Factory implements Factory<MdlBillingView> {
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider;

  public MdlBillingView_Factory(Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
  }

  @Override
  public MdlBillingView get() {
    // The activity is passed first and the binding action second, matching the view constructor's
    // parameter order.
    return new MdlBillingView(pActivityProvider.get(), mViewBindingActionProvider.get());
  }

  public static MdlBillingView_Factory create(Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    return new MdlBillingView_Factory(pActivityProvider, mViewBindingActionProvider);
  }

  public static MdlBillingView newInstance(MdlRodeoActivity<?> pActivity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> mViewBindingAction) {
    return new MdlBillingView(pActivity, mViewBindingAction);
  }
}

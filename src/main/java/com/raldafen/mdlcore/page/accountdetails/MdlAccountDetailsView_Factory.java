/*
 * Builds MdlAccountDetailsView instances for dependency injection. Each call to get draws a fresh
 * activity and view-binder consumer from the two providers and passes them to the constructor, so
 * every call yields a new view.
 */
package com.raldafen.mdlcore.page.accountdetails;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlAccountDetailsView_Factory implements Factory<MdlAccountDetailsView> {
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider;

  public MdlAccountDetailsView_Factory(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
  }

  @Override
  public MdlAccountDetailsView get() {
    return new MdlAccountDetailsView(pActivityProvider.get(), mViewBindingActionProvider.get());
  }

  /**
   * Only wraps the two providers; no view exists until get is called.
   */
  public static MdlAccountDetailsView_Factory create(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    return new MdlAccountDetailsView_Factory(pActivityProvider, mViewBindingActionProvider);
  }

  /**
   * Builds a view directly from ready values, bypassing the providers.
   */
  public static MdlAccountDetailsView newInstance(
      MdlRodeoActivity<?> pActivity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> mViewBindingAction) {
    return new MdlAccountDetailsView(pActivity, mViewBindingAction);
  }
}

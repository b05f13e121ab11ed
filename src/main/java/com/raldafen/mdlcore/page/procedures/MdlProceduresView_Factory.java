/*
 * Creates procedure views from an activity provider and a view-binding action provider. get()
 * reads both providers on each call, so every call returns a new view. newInstance takes the two
 * values directly.
 */
package com.raldafen.mdlcore.page.procedures;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlProceduresView_Factory implements Factory<MdlProceduresView> {
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider;

  public MdlProceduresView_Factory(Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    // Storing the providers requests nothing; the activity and binding action are fetched only in
    // get().
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
  }

  @Override
  public MdlProceduresView get() {
    return newInstance(pActivityProvider.get(), mViewBindingActionProvider.get());
  }

  public static MdlProceduresView_Factory create(Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    return new MdlProceduresView_Factory(pActivityProvider, mViewBindingActionProvider);
  }

  /**
   * The argument order matches the view constructor: activity first, binding action second.
   */
  public static MdlProceduresView newInstance(MdlRodeoActivity<?> aActivity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> aViewBindingAction) {
    return new MdlProceduresView(aActivity, aViewBindingAction);
  }
}

/*
 * Creates MdlAddProcedureView instances by reading an activity provider and a view-binding-action
 * provider on each get() call and passing both to the view's injected constructor; create wraps
 * the providers, and newInstance builds a view from values already in hand.
 */
package com.raldafen.mdlcore.activity.addprocedure;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlAddProcedureView_Factory implements Factory<MdlAddProcedureView> {
  private final Provider<MdlAddProcedureActivity> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlAddProcedureActivity>>> mViewBindingActionProvider;

  public MdlAddProcedureView_Factory(
      Provider<MdlAddProcedureActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlAddProcedureActivity>>> mViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
  }

  @Override
  public MdlAddProcedureView get() {
    // Every call makes a new view and pulls both dependencies again from their providers.
    return new MdlAddProcedureView(
        pActivityProvider.get(), mViewBindingActionProvider.get());
  }

  public static MdlAddProcedureView_Factory create(
      Provider<MdlAddProcedureActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlAddProcedureActivity>>> mViewBindingActionProvider) {
    return new MdlAddProcedureView_Factory(pActivityProvider, mViewBindingActionProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the activity and the binding
   * action.
   */
  public static MdlAddProcedureView newInstance(
      MdlAddProcedureActivity pActivity,
      Consumer<RodeoView<MdlAddProcedureActivity>> mViewBindingAction) {
    return new MdlAddProcedureView(pActivity, mViewBindingAction);
  }
}

/*
 * Builds MdlMedicalHistoryView for Dagger's Factory interface from two providers: one for the
 * hosting activity and one for the view-binding action. get constructs a new view from freshly
 * resolved values on each call, while newInstance takes already-resolved values.
 */
package com.raldafen.mdlcore.page.medicalhistory;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlMedicalHistoryView_Factory implements Factory<MdlMedicalHistoryView> {
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  /**
   * Supplies the consumer that the view receives as its binding action, typed to accept a
   * RodeoView over the activity.
   */
  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider;

  public MdlMedicalHistoryView_Factory(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.pViewBindingActionProvider = pViewBindingActionProvider;
  }

  @Override
  public MdlMedicalHistoryView get() {
    // The activity is resolved before the binding action, matching the view constructor's
    // parameter order.
    return new MdlMedicalHistoryView(pActivityProvider.get(), pViewBindingActionProvider.get());
  }

  public static MdlMedicalHistoryView_Factory create(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider) {
    return new MdlMedicalHistoryView_Factory(pActivityProvider, pViewBindingActionProvider);
  }

  public static MdlMedicalHistoryView newInstance(
      MdlRodeoActivity<?> pActivity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> pViewBindingAction) {
    return new MdlMedicalHistoryView(pActivity, pViewBindingAction);
  }
}

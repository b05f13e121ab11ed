/*
 * Supplies MdlAddMedicationView instances for Dagger from providers of the activity, the view
 * binding action and the edited medication id. get reads all three providers on each call and
 * builds a new view. create wraps the providers in a new factory, and newInstance builds a view
 * from ready values.
 */
package com.raldafen.mdlcore.activity.addmedication;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlAddMedicationView_Factory implements Factory<MdlAddMedicationView> {
  private final Provider<MdlAddMedicationActivity> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlAddMedicationActivity>>> mViewBindingActionProvider;

  /**
   * Its value becomes the view's mEditedMedicationId, the id the duplicate-medication rule skips.
   */
  private final Provider<Integer> pMedicationIdProvider;

  public MdlAddMedicationView_Factory(
      Provider<MdlAddMedicationActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlAddMedicationActivity>>> mViewBindingActionProvider,
      Provider<Integer> pMedicationIdProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
    this.pMedicationIdProvider = pMedicationIdProvider;
  }

  @Override
  public MdlAddMedicationView get() {
    // Arguments follow the view constructor's order: activity, binding action, medication id.
    return new MdlAddMedicationView(pActivityProvider.get(), mViewBindingActionProvider.get(), pMedicationIdProvider.get());
  }

  public static MdlAddMedicationView_Factory create(
      Provider<MdlAddMedicationActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlAddMedicationActivity>>> mViewBindingActionProvider,
      Provider<Integer> pMedicationIdProvider) {
    return new MdlAddMedicationView_Factory(pActivityProvider, mViewBindingActionProvider, pMedicationIdProvider);
  }

  public static MdlAddMedicationView newInstance(
      MdlAddMedicationActivity pActivity,
      Consumer<RodeoView<MdlAddMedicationActivity>> mViewBindingAction, Integer pMedicationId) {
    return new MdlAddMedicationView(pActivity, mViewBindingAction, pMedicationId);
  }
}

/*
 * Creates the medical-history step view for Dagger from two providers, one for the host activity
 * and one for the view-binding action. get() reads both providers on every call and builds a new
 * view, create wraps ready providers in a factory, and newInstance builds a view from values the
 * caller already has.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.medicalhistory;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlFindProviderMedicalHistoryWizardStepView_Factory implements Factory<MdlFindProviderMedicalHistoryWizardStepView> {
  /**
   * Supplies the host activity with any type argument.
   */
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider;

  public MdlFindProviderMedicalHistoryWizardStepView_Factory(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.pViewBindingActionProvider = pViewBindingActionProvider;
  }

  /**
   * Calls each provider once per call, so each call returns a distinct view object.
   */
  @Override
  public MdlFindProviderMedicalHistoryWizardStepView get() {
    return new MdlFindProviderMedicalHistoryWizardStepView(
        pActivityProvider.get(), pViewBindingActionProvider.get());
  }

  public static MdlFindProviderMedicalHistoryWizardStepView_Factory create(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider) {
    return new MdlFindProviderMedicalHistoryWizardStepView_Factory(pActivityProvider, pViewBindingActionProvider);
  }

  public static MdlFindProviderMedicalHistoryWizardStepView newInstance(
      MdlRodeoActivity<?> pActivity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> pViewBindingAction) {
    return new MdlFindProviderMedicalHistoryWizardStepView(pActivity, pViewBindingAction);
  }
}

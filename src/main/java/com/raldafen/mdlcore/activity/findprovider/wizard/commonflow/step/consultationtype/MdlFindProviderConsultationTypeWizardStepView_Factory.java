/*
 * Builds consultation-type step views from two providers: the hosting activity and the
 * view-binding action. A fresh view is constructed on every get(), while newInstance() builds one
 * from ready values without any providers.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.consultationtype;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlFindProviderConsultationTypeWizardStepView_Factory implements Factory<MdlFindProviderConsultationTypeWizardStepView> {
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider;

  /**
   * Stores both providers without calling them. The activity and binding action are resolved only
   * when get() runs.
   */
  public MdlFindProviderConsultationTypeWizardStepView_Factory(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.pViewBindingActionProvider = pViewBindingActionProvider;
  }

  @Override
  public MdlFindProviderConsultationTypeWizardStepView get() {
    // The activity is read from its provider before the binding action. Each call yields a new
    // view instance.
    return new MdlFindProviderConsultationTypeWizardStepView(pActivityProvider.get(), pViewBindingActionProvider.get());
  }

  public static MdlFindProviderConsultationTypeWizardStepView_Factory create(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider) {
    return new MdlFindProviderConsultationTypeWizardStepView_Factory(pActivityProvider, pViewBindingActionProvider);
  }

  public static MdlFindProviderConsultationTypeWizardStepView newInstance(
      MdlRodeoActivity<?> pActivity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> pViewBindingAction) {
    return new MdlFindProviderConsultationTypeWizardStepView(pActivity, pViewBindingAction);
  }
}

/*
 * Supplies the question-step view for injection from two providers: the hosting activity and the
 * binding action passed to the view's base class. get() resolves both providers on each call and
 * builds a new view. create wraps the providers in a factory, and newInstance builds a view
 * directly from plain values.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.question;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlBehavioralHealthAssessmentWizardStepView_Factory implements Factory<MdlBehavioralHealthAssessmentWizardStepView> {
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider;

  public MdlBehavioralHealthAssessmentWizardStepView_Factory(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.pViewBindingActionProvider = pViewBindingActionProvider;
  }

  @Override
  public MdlBehavioralHealthAssessmentWizardStepView get() {
    // The activity is fetched before the binding action, matching the order of the constructor's
    // parameters.
    return new MdlBehavioralHealthAssessmentWizardStepView(pActivityProvider.get(), pViewBindingActionProvider.get());
  }

  public static MdlBehavioralHealthAssessmentWizardStepView_Factory create(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider) {
    return new MdlBehavioralHealthAssessmentWizardStepView_Factory(pActivityProvider, pViewBindingActionProvider);
  }

  public static MdlBehavioralHealthAssessmentWizardStepView newInstance(
      MdlRodeoActivity<?> activity, Consumer<RodeoView<MdlRodeoActivity<?>>> bindingAction) {
    return new MdlBehavioralHealthAssessmentWizardStepView(activity, bindingAction);
  }
}

/*
 * Dagger Factory for the results-step view. It keeps providers for the hosting activity and for
 * the view-binding action. Each get() resolves both and calls the view's constructor through
 * newInstance, giving a new view per call.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.results;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlBehavioralHealthAssessmentResultWizardStepView_Factory implements Factory<MdlBehavioralHealthAssessmentResultWizardStepView> {
  /**
   * Supplies the activity the view works with; it becomes the first constructor argument.
   */
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  /**
   * Supplies the binding action that is forwarded to the base view's constructor.
   */
  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider;

  public MdlBehavioralHealthAssessmentResultWizardStepView_Factory(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.pViewBindingActionProvider = pViewBindingActionProvider;
  }

  @Override
  public MdlBehavioralHealthAssessmentResultWizardStepView get() {
    return newInstance(pActivityProvider.get(), pViewBindingActionProvider.get());
  }

  public static MdlBehavioralHealthAssessmentResultWizardStepView_Factory create(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider) {
    // Same effect as calling the constructor; this is the static entry point.
    return new MdlBehavioralHealthAssessmentResultWizardStepView_Factory(pActivityProvider, pViewBindingActionProvider);
  }

  public static MdlBehavioralHealthAssessmentResultWizardStepView newInstance(
      MdlRodeoActivity<?> view, Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
    return new MdlBehavioralHealthAssessmentResultWizardStepView(view, viewBindingAction);
  }
}

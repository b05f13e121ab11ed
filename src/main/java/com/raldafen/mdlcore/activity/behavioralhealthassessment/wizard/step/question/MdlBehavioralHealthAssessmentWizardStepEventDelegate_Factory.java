/*
 * Supplies step event delegates to Dagger by taking a mediator from the stored provider and
 * wrapping it in a new event delegate through newInstance.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.question;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlBehavioralHealthAssessmentWizardStepEventDelegate_Factory implements Factory<MdlBehavioralHealthAssessmentWizardStepEventDelegate> {
  private final Provider<MdlBehavioralHealthAssessmentWizardStepMediator> mediatorProvider;

  public MdlBehavioralHealthAssessmentWizardStepEventDelegate_Factory(
      Provider<MdlBehavioralHealthAssessmentWizardStepMediator> mediatorProvider) {
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public MdlBehavioralHealthAssessmentWizardStepEventDelegate get() {
    return newInstance(mediatorProvider.get());
  }

  public static MdlBehavioralHealthAssessmentWizardStepEventDelegate_Factory create(
      Provider<MdlBehavioralHealthAssessmentWizardStepMediator> mediatorProvider) {
    return new MdlBehavioralHealthAssessmentWizardStepEventDelegate_Factory(mediatorProvider);
  }

  public static MdlBehavioralHealthAssessmentWizardStepEventDelegate newInstance(
      Object mdlBehavioralHealthAssessmentQuestionsMediator
  ) {
    // The parameter is typed Object and cast back here, so passing anything other than a mediator
    // fails with ClassCastException at run time rather than at compile time.
    return new MdlBehavioralHealthAssessmentWizardStepEventDelegate((MdlBehavioralHealthAssessmentWizardStepMediator) mdlBehavioralHealthAssessmentQuestionsMediator);
  }
}

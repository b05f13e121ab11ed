/*
 * Supplies step controllers to Dagger: get takes a center from the stored provider and passes it
 * to newInstance, which calls the controller's package-private constructor; sharing the package is
 * what allows that call.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.question;

import com.raldafen.mdlcore.center.behavioralhealthassessment.BehavioralHealthAssessmentCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlBehavioralHealthAssessmentWizardStepController_Factory implements Factory<MdlBehavioralHealthAssessmentWizardStepController> {
  private final Provider<BehavioralHealthAssessmentCenter> centerProvider;

  public MdlBehavioralHealthAssessmentWizardStepController_Factory(
      Provider<BehavioralHealthAssessmentCenter> centerProvider) {
    this.centerProvider = centerProvider;
  }

  @Override
  public MdlBehavioralHealthAssessmentWizardStepController get() {
    // A new controller is created on every call, even when the center provider returns the same
    // center.
    return newInstance(centerProvider.get());
  }

  public static MdlBehavioralHealthAssessmentWizardStepController_Factory create(
      Provider<BehavioralHealthAssessmentCenter> centerProvider) {
    return new MdlBehavioralHealthAssessmentWizardStepController_Factory(centerProvider);
  }

  public static MdlBehavioralHealthAssessmentWizardStepController newInstance(
      BehavioralHealthAssessmentCenter center) {
    return new MdlBehavioralHealthAssessmentWizardStepController(center);
  }
}

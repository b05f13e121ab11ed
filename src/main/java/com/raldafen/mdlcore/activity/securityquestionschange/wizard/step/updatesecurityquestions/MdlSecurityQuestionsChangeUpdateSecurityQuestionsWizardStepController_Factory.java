/*
 * Supplies MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepController instances to
 * Dagger from a PatientCenter provider, creating a new controller on each get. newInstance builds
 * a controller from a PatientCenter the caller already holds, skipping the provider.
 */
package com.raldafen.mdlcore.activity.securityquestionschange.wizard.step.updatesecurityquestions;

import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepController_Factory implements Factory<MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepController> {
  private final Provider<PatientCenter> patientCenterProvider;

  public MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepController_Factory(
      Provider<PatientCenter> patientCenterProvider) {
    this.patientCenterProvider = patientCenterProvider;
  }

  @Override
  public MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepController get() {
    // The PatientCenter is requested on every get. Whether controllers share one therefore depends
    // on the provider's scope, although each get always returns a new controller.
    return new MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepController(patientCenterProvider.get());
  }

  public static MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepController_Factory create(
      Provider<PatientCenter> patientCenterProvider) {
    return new MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepController_Factory(patientCenterProvider);
  }

  /**
   * Performs the same construction as get, for callers that already have a PatientCenter.
   */
  public static MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepController newInstance(
      PatientCenter patientCenter) {
    return new MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepController(patientCenter);
  }
}

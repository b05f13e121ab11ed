/*
 * Supplies the step controller to Dagger. get and newInstance each build a new controller with no
 * dependencies, while create returns one shared factory instance because the factory holds no
 * state.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.learnmoreannualwellness;

import dagger.internal.Factory;

public final class MdlFindProviderLearnMoreAnnualWellnessWizardStepController_Factory implements Factory<MdlFindProviderLearnMoreAnnualWellnessWizardStepController> {
  /**
   * Stateless, so one instance serves every caller.
   */
  private static final MdlFindProviderLearnMoreAnnualWellnessWizardStepController_Factory INSTANCE = new MdlFindProviderLearnMoreAnnualWellnessWizardStepController_Factory();

  @Override
  public MdlFindProviderLearnMoreAnnualWellnessWizardStepController get() {
    return new MdlFindProviderLearnMoreAnnualWellnessWizardStepController();
  }

  public static MdlFindProviderLearnMoreAnnualWellnessWizardStepController_Factory create() {
    return INSTANCE;
  }

  public static MdlFindProviderLearnMoreAnnualWellnessWizardStepController newInstance() {
    return new MdlFindProviderLearnMoreAnnualWellnessWizardStepController();
  }
}

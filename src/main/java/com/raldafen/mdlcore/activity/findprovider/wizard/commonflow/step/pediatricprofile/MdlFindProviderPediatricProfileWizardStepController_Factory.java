/*
 * Dagger factory for the pediatric-profile controller, which needs no dependencies.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.pediatricprofile;

import dagger.internal.Factory;

public final class MdlFindProviderPediatricProfileWizardStepController_Factory implements Factory<MdlFindProviderPediatricProfileWizardStepController> {
  /**
   * One shared factory suffices because it holds no state; create() returns it.
   */
  private static final MdlFindProviderPediatricProfileWizardStepController_Factory INSTANCE = new MdlFindProviderPediatricProfileWizardStepController_Factory();

  /**
   * get() and newInstance() both return a new controller each call; nothing is cached.
   */
  @Override
  public MdlFindProviderPediatricProfileWizardStepController get() {
    return new MdlFindProviderPediatricProfileWizardStepController();
  }

  public static MdlFindProviderPediatricProfileWizardStepController_Factory create() {
    return INSTANCE;
  }

  public static MdlFindProviderPediatricProfileWizardStepController newInstance() {
    return new MdlFindProviderPediatricProfileWizardStepController();
  }
}

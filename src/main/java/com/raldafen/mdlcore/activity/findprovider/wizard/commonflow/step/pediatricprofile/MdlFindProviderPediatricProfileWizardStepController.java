/*
 * Controller for the pediatric-profile step that adds nothing to MdlRodeoController; the empty
 * @Inject constructor lets dependency injection create it.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.pediatricprofile;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;

import javax.inject.Inject;

public class MdlFindProviderPediatricProfileWizardStepController extends MdlRodeoController {

  @Inject
  public MdlFindProviderPediatricProfileWizardStepController() {
  }
}

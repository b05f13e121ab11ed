/*
 * Declares the step's controller as an injectable MdlRodeoController subclass that adds no
 * behaviour of its own.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.learnmoreannualwellness;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;

import javax.inject.Inject;

public class MdlFindProviderLearnMoreAnnualWellnessWizardStepController extends MdlRodeoController {
    @Inject
    public MdlFindProviderLearnMoreAnnualWellnessWizardStepController() {
        super();
    }
}

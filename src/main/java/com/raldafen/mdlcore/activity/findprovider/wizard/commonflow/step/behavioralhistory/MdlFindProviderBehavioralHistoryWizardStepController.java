package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.behavioralhistory;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;

import javax.inject.Inject;

/**
 * Has no data of its own; the behavioral-history page's controller loads and saves the form.
 */
public class MdlFindProviderBehavioralHistoryWizardStepController extends MdlRodeoController {

    @Inject
    public MdlFindProviderBehavioralHistoryWizardStepController() {
    }
}

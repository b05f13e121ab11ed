package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.consultationtype;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;

import javax.inject.Inject;

/**
 * Has no data to load; the choice goes into the wizard payload.
 */
public class MdlFindProviderConsultationTypeWizardStepController extends MdlRodeoController {

    @Inject
    public MdlFindProviderConsultationTypeWizardStepController() {
    }
}

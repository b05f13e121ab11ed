/*
 * Gives the framework's event delegate the medical-history step's mediator, which it receives
 * through injection and passes to the base class.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.medicalhistory;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate;

import javax.inject.Inject;

public class MdlFindProviderMedicalHistoryWizardStepEventDelegate
        extends FwfRodeoWizardStepEventDelegate<MdlFindProviderMedicalHistoryWizardStepMediator> {

    @Inject
    public MdlFindProviderMedicalHistoryWizardStepEventDelegate(MdlFindProviderMedicalHistoryWizardStepMediator pMediator) {
        super(pMediator);
    }
}

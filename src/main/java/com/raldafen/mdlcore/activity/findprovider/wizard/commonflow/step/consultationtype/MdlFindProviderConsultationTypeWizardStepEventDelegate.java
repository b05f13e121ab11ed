/*
 * Event delegate for the consultation-type step; it hands the injected mediator to the base
 * delegate and adds no behaviour of its own.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.consultationtype;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate;

import javax.inject.Inject;

public class MdlFindProviderConsultationTypeWizardStepEventDelegate
        extends FwfRodeoWizardStepEventDelegate<MdlFindProviderConsultationTypeWizardStepMediator> {

    @Inject
    public MdlFindProviderConsultationTypeWizardStepEventDelegate(MdlFindProviderConsultationTypeWizardStepMediator pMediator) {
        super(pMediator);
    }
}

/*
 * Passes the injected behavioral-history mediator to the base event delegate and adds nothing
 * else.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.behavioralhistory;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate;

import javax.inject.Inject;

public class MdlFindProviderBehavioralHistoryWizardStepEventDelegate
        extends FwfRodeoWizardStepEventDelegate<MdlFindProviderBehavioralHistoryWizardStepMediator> {

    @Inject
    public MdlFindProviderBehavioralHistoryWizardStepEventDelegate(MdlFindProviderBehavioralHistoryWizardStepMediator pMediator) {
        super(pMediator);
    }
}

/*
 * Binds the pediatric profile step's mediator into the generic wizard step event delegate; its
 * only work is passing the injected mediator to the superclass constructor.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.pediatricprofile;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate;

import javax.inject.Inject;

public class MdlFindProviderPediatricProfileWizardStepEventDelegate
        extends FwfRodeoWizardStepEventDelegate<MdlFindProviderPediatricProfileWizardStepMediator> {

    @Inject
    public MdlFindProviderPediatricProfileWizardStepEventDelegate(MdlFindProviderPediatricProfileWizardStepMediator pMediator) {
        super(pMediator);
    }
}

/*
 * Routes the update step's events to its injected mediator through the base delegate, adding no
 * behavior of its own.
 */
package com.raldafen.mdlcore.activity.securityquestionschange.wizard.step.updatesecurityquestions;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate;

import javax.inject.Inject;

public class MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepEventDelegate extends FwfRodeoWizardStepEventDelegate<MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepMediator> {

    @Inject
    public MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepEventDelegate(MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepMediator pMediator) {
        super(pMediator);
    }
}

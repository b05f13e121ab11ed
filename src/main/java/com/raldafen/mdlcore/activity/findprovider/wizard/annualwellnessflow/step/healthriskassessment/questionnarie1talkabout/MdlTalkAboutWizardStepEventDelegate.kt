package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie1talkabout

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate

import javax.inject.Inject

/**
 * An instance of this class is the first point of contact for user interaction.
 *
 */
class MdlTalkAboutWizardStepEventDelegate @Inject constructor(pMediator: MdlTalkAboutWizardStepMediator) :
        FwfRodeoWizardStepEventDelegate<MdlTalkAboutWizardStepMediator>(pMediator) {

}

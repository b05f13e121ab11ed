package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie1talkabout

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload

import io.reactivex.Completable

interface MdlTalkAboutNavigationActions {
    /**
     * Called with the wizard payload once the "talk about" questionnaire is submitted; navigation completes with the Completable.
     */
    fun onSubmitTalkAboutQuestionnarie(payload: MdlFindProviderWizardPayload): Completable
}

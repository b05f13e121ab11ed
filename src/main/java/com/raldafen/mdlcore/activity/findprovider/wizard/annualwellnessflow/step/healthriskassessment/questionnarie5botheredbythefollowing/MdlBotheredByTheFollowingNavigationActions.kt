package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie5botheredbythefollowing

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload

import io.reactivex.Completable

interface MdlBotheredByTheFollowingNavigationActions {
    /**
     * Called with the wizard payload once the "bothered by the following" questionnaire is submitted; navigation completes with the Completable.
     */
    fun onSubmitMdlBotheredByTheFollowingQuestionnarie(payload: MdlFindProviderWizardPayload): Completable
}

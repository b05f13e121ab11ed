package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie3howofteninthepastyear

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload

import io.reactivex.Completable

interface MdlHowOftenInPastYearNavigationActions {
    /**
     * Called with the wizard payload once the "how often in the past year" questionnaire is submitted; navigation completes with the Completable.
     */
    fun onSubmitMdlHowOftenInPastYearQuestionnarie(payload: MdlFindProviderWizardPayload): Completable
}

package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie7screenings

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload

import io.reactivex.Completable

interface MdlScreeningsNavigationActions {
    /**
     * Called with the wizard payload once the screenings questionnaire is submitted; navigation completes with the Completable.
     */
    fun onSubmitMdlScreeningQuestionnarie(payload: MdlFindProviderWizardPayload): Completable
}

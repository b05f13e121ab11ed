package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie2pastyear

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload

import io.reactivex.Completable

interface MdlPastYearNavigationActions {
    /**
     * Called with the wizard payload once the "past year" questionnaire is submitted; navigation completes with the Completable.
     */
    fun onSubmitPastYearQuestionnarie(payload: MdlFindProviderWizardPayload): Completable
}

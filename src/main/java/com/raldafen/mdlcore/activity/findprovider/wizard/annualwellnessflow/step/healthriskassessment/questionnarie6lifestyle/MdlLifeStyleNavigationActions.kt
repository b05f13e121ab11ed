package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie6lifestyle

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload

import io.reactivex.Completable

interface MdlLifeStyleNavigationActions {
    /**
     * Called with the wizard payload once the lifestyle questionnaire is submitted; navigation completes with the Completable.
     */
    fun onSubmitMdlLifeStyleQuestionnarie(payload: MdlFindProviderWizardPayload): Completable
}

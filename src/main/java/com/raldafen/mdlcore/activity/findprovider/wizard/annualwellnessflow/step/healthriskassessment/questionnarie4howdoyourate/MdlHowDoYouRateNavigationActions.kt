package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie4howdoyourate

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload

import io.reactivex.Completable

interface MdlHowDoYouRateNavigationActions {
    /**
     * Called with the wizard payload once the "how do you rate" questionnaire is submitted; navigation completes with the Completable.
     */
    fun onSubmitMdlHowDoYouRateQuestionnarie(payload: MdlFindProviderWizardPayload): Completable
}

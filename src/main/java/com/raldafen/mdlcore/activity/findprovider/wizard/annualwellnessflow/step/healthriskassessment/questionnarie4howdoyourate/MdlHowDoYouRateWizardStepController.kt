/*
 * Controller for the step: it fetches the page's questions and submits answers, both by delegating
 * to the injected patient center and returning Rx streams.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie4howdoyourate

import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.RiskAssessmentQuestionnaireSectionDropDownStyle
import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.api.MdlPutHealthRiskAssessmentQuestionnaireHra

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class MdlHowDoYouRateWizardStepController @Inject constructor(
        private val mPatientCenter: PatientCenter
) : MdlRodeoController() {

    fun getPageQuestionnaire(): Single<RiskAssessmentQuestionnaireSectionDropDownStyle> {
        return mPatientCenter.howDoYouRatePageQuestions
                .map { RiskAssessmentQuestionnaireSectionDropDownStyle.from(it.get()) }
    }

    fun updateAnnualWellnessQuestionnaire(pAnswersMap: Map<String, List<String>>): Maybe<MdlPutHealthRiskAssessmentQuestionnaireHra> {
        // Returns the center's Maybe unchanged, so callers must handle completion without a value.
        return mPatientCenter.updateAnnualWellnessQuestionnaire(pAnswersMap)
    }
}

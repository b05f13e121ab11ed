/*
 * Wraps the patient center for this questionnaire step. It loads the page's questions as a
 * dropdown-style section and passes the user's answers on to the patient center.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie5botheredbythefollowing

import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.RiskAssessmentQuestionnaireSectionDropDownStyle
import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.api.MdlPutHealthRiskAssessmentQuestionnaireHra

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class MdlBotheredByTheFollowingWizardStepController
@Inject
constructor(private val mPatientCenter: PatientCenter) : MdlRodeoController() {
    /**
     * Get the questionnaire page with answers towards survey
     *
     * @return with questionnaire fields
     */
    fun getPageQuestionnaire(): Single<RiskAssessmentQuestionnaireSectionDropDownStyle> {
        // The map runs only when the source emits. An error from the source, from get() or from
        // from reaches subscribers as the Single's error.
        return mPatientCenter.botheredByTheFollowingPageQuestions.map{ RiskAssessmentQuestionnaireSectionDropDownStyle.from(it.get()) }
    }

    /**
     * Sends the given answers of the annual wellness questionnaire
     */
    fun updateAnnualWellnessQuestionnaire(pAnswersMap: Map<String, List<String>>): Maybe<MdlPutHealthRiskAssessmentQuestionnaireHra>{
        // Each key maps to a list of answer strings. The returned Maybe may complete without
        // emitting a response.
        return mPatientCenter.updateAnnualWellnessQuestionnaire(pAnswersMap)
    }
}

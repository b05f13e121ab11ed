/*
 * Data access for the screenings step, delegating both loading the section's questions and sending
 * answers to PatientCenter.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie7screenings

import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.RiskAssessmentQuestionnaireSectionDropDownStyle
import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.api.MdlPutHealthRiskAssessmentQuestionnaireHra

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class MdlScreeningsWizardStepController @Inject constructor(private val mPatientCenter: PatientCenter) : MdlRodeoController() {

    /**
     * Calls get() on each emitted value and converts the result with
     * RiskAssessmentQuestionnaireSectionDropDownStyle.from.
     */
    fun getPageQuestionnaire(): Single<RiskAssessmentQuestionnaireSectionDropDownStyle> =
            mPatientCenter.getScreeningPageQuestions().map{RiskAssessmentQuestionnaireSectionDropDownStyle.from(it.get())}

    /**
     * Passes the answer map straight through unchanged; the Maybe may complete without emitting a
     * response.
     */
    fun updateAnnualWellnessQuestionnaire(pAnswersMap:Map<String, List<String>>): Maybe<MdlPutHealthRiskAssessmentQuestionnaireHra> =
            mPatientCenter.updateAnnualWellnessQuestionnaire(pAnswersMap)


}

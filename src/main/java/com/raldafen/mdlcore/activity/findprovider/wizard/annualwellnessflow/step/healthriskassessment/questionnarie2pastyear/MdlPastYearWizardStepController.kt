/*
 * Links the past-year step to PatientCenter. It loads that page's questions as a checkbox-style
 * section and forwards the answer map to be saved.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie2pastyear

import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.RiskAssessmentQuestionnaireSectionCheckboxStyle
import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.api.MdlPutHealthRiskAssessmentQuestionnaireHra

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class MdlPastYearWizardStepController @Inject constructor(private val mPatientCenter: PatientCenter) : MdlRodeoController() {

    val pageQuestionnaire: Single<RiskAssessmentQuestionnaireSectionCheckboxStyle>
        get() = mPatientCenter.pastYearPageQuestions.map { RiskAssessmentQuestionnaireSectionCheckboxStyle.from(it.get()) }

    /**
     * Passes the map on unchanged; the returned Maybe can complete without emitting a result.
     */
    fun updateAnnualWellnessQuestionnaire(pAnswersMap: Map<String, List<String>>): Maybe<MdlPutHealthRiskAssessmentQuestionnaireHra> =
            mPatientCenter.updateAnnualWellnessQuestionnaire(pAnswersMap)
}

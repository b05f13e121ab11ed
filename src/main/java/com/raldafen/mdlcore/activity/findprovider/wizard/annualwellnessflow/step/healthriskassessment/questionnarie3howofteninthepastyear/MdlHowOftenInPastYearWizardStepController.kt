/*
 * An injected controller that fetches this step's questions and saves its answers, both through
 * PatientCenter as reactive streams. The page questions are turned into the drop-down section
 * model as they arrive, while answers are passed straight through.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie3howofteninthepastyear

import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.RiskAssessmentQuestionnaireSectionDropDownStyle
import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.api.MdlPutHealthRiskAssessmentQuestionnaireHra

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class MdlHowOftenInPastYearWizardStepController @Inject constructor(private val mPatientCenter: PatientCenter) : MdlRodeoController()
{
    fun getPageQuestionnaire(): Single<RiskAssessmentQuestionnaireSectionDropDownStyle>
    {
        // The map runs when the Single emits, so if get() or from() throws, subscribers get an
        // error instead of a value.
        return mPatientCenter.getHowOftenInPastYearPageQuestions()
                             .map{ RiskAssessmentQuestionnaireSectionDropDownStyle.from(it.get()) }
    }

    fun updateAnnualWellnessQuestionnaire(pAnswersMap: Map<String, List<String>>): Maybe<MdlPutHealthRiskAssessmentQuestionnaireHra>
    {
        return mPatientCenter.updateAnnualWellnessQuestionnaire(pAnswersMap)
    }
}

/*
 * Data layer for the lifestyle step. It loads the page's questions from PatientCenter and converts
 * them into the drop-down section model the view renders. It also passes the collected answers
 * back to PatientCenter to be saved.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie6lifestyle

import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.RiskAssessmentQuestionnaireSectionDropDownStyle
import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.api.MdlPutHealthRiskAssessmentQuestionnaireHra

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class MdlLifeStyleWizardStepController @Inject constructor(private val mPatientCenter: PatientCenter) : MdlRodeoController() {

    /**
     * The loaded value is unwrapped with get() inside map, so an exception thrown there reaches
     * subscribers as the Single's error.
     */
    fun getPageQuestionnaire(): Single<RiskAssessmentQuestionnaireSectionDropDownStyle> =
        mPatientCenter.getLifeStylePageQuestions()
            .map { RiskAssessmentQuestionnaireSectionDropDownStyle.from(it.get()) }

    fun updateAnnualWellnessQuestionnaire(pAnswersMap: Map<String, List<String>>): Maybe<MdlPutHealthRiskAssessmentQuestionnaireHra> =
        mPatientCenter.updateAnnualWellnessQuestionnaire(pAnswersMap)
}

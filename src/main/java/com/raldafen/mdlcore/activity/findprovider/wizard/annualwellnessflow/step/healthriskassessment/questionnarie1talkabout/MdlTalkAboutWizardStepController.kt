/*
 * Supplies the step's data calls by delegating to the patient center. One call loads the page's
 * questions and the other saves the submitted answers. The controller holds no state of its own.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie1talkabout

import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.RiskAssessmentQuestionnaireSectionCheckboxStyle
import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.api.MdlPutHealthRiskAssessmentQuestionnaireHra

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

/**
 * The Controller for the [MdlTalkAboutWizardStep]
 *
 */
class MdlTalkAboutWizardStepController @Inject constructor(
        private val mPatientCenter: PatientCenter
) : MdlRodeoController() {

    /**
     * Unwraps each response with get() and turns it into a checkbox-style section. An exception
     * thrown inside map reaches subscribers as the Single's error.
     */
    fun getPageQuestionnaire(): Single<RiskAssessmentQuestionnaireSectionCheckboxStyle> {
        return mPatientCenter.talkAboutPageQuestions
            .map { response -> RiskAssessmentQuestionnaireSectionCheckboxStyle.from(response.get()) }
    }

    /**
     * Passes the answer map on unchanged. The mediator sends an empty map when the payload has no
     * annual wellness answers.
     */
    fun updateAnnualWellnessQuestionnaire(pAnswersMap: Map<String, List<String>>): Maybe<MdlPutHealthRiskAssessmentQuestionnaireHra> {
        return mPatientCenter.updateAnnualWellnessQuestionnaire(pAnswersMap)
    }

}

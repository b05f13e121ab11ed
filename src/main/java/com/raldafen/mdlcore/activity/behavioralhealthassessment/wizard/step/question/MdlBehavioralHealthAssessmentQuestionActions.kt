package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.question

import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload.MdlBehavioralHealthAssessmentWizardPayload

import io.reactivex.Completable

interface MdlBehavioralHealthAssessmentQuestionActions {
    /**
     * Called with the payload holding the answer just given; shows the next question or the result.
     */
    fun onSubmitQuestion(payload: MdlBehavioralHealthAssessmentWizardPayload): Completable
}

package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlBehavioralHealthAssessment

/**
 * The assessment being taken and the answers given so far, keyed by question number.
 */
data class MdlBehavioralHealthAssessmentWizardPayload(
    @SerializedName("behavioralHealthAssessmentTest")
    val behavioralHealthAssessmentTest: Optional<MdlBehavioralHealthAssessment> = Optional.absent(),
    @SerializedName("responses")
    val responses: Optional<Map<String, String>> = Optional.absent()
) {
    /**
     * 0 when the assessment or its questions are absent.
     */
    fun totalQuestions(): Int = behavioralHealthAssessmentTest.orNull()?.questions?.orNull()?.size ?: 0

    fun toBuilder() = MdlBehavioralHealthAssessmentWizardPayloadBuilder(this)

    companion object {
        @JvmStatic
        fun builder() = MdlBehavioralHealthAssessmentWizardPayloadBuilder()
    }
}

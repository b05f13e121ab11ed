package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * The JSON key is raldafen_survey_question, not the property name. The field is absent unless it is
 * set.
 */
data class MdlConfirmationPreload(
        @SerializedName(
                value = "raldafen_survey_question")
        val surveyQuestion: Optional<MdlSurveyQuestion> = Optional.absent()) {

    companion object {

        @JvmStatic fun builder(): MdlConfirmationPreloadBuilder {
            return MdlConfirmationPreloadBuilder()
        }
    }
}

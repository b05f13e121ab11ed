/*
 * Carries an optional survey question, answer list and prompt, each read from and written to the
 * JSON key named in its SerializedName.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlAppointmentConfirmationAlternativeQuestionSetup(
        @SerializedName("raldafen_survey_question")
        val surveyQuestion: Optional<String> = Optional.absent(),

        @SerializedName("raldafen_survey_options")
        val SurveyAnswers: Optional<List<String>> = Optional.absent(),

        @SerializedName("raldafen_survey_prompt")
        val SurveyPrompt: Optional<String> = Optional.absent()
) {
    companion object {
        /**
         * The builder starts from an all-absent instance.
         */
        @JvmStatic fun builder(): MdlAppointmentConfirmationAlternativeQuestionSetupBuilder =
                MdlAppointmentConfirmationAlternativeQuestionSetupBuilder()
    }
}

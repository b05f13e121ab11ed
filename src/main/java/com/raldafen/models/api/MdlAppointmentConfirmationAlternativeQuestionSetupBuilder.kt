/*
 * Keeps a mutable copy of the three survey fields, seeded from a given or empty setup, and builds
 * a new setup from their current values.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlAppointmentConfirmationAlternativeQuestionSetupBuilder(
        mdlAppointmentConfirmationAlternativeQuestionSetup: MdlAppointmentConfirmationAlternativeQuestionSetup = MdlAppointmentConfirmationAlternativeQuestionSetup()
) {
    /**
     * Each field starts as the seed's value and stays so until its setter is called.
     */
    private var surveyQuestion: Optional<String> = mdlAppointmentConfirmationAlternativeQuestionSetup.surveyQuestion

    private var SurveyAnswers: Optional<List<String>> = mdlAppointmentConfirmationAlternativeQuestionSetup.SurveyAnswers

    private var SurveyPrompt: Optional<String> = mdlAppointmentConfirmationAlternativeQuestionSetup.SurveyPrompt

    /**
     * Each setter maps null to absent, so passing null clears a seeded value; apply returns this
     * builder for chaining.
     */
    fun surveyQuestion(surveyQuestion: String?) = apply { this.surveyQuestion = Optional.fromNullable(surveyQuestion) }

    fun SurveyAnswers(SurveyAnswers: List<String>?) = apply { this.SurveyAnswers = Optional.fromNullable(SurveyAnswers) }

    fun SurveyPrompt(SurveyPrompt: String?) = apply { this.SurveyPrompt= Optional.fromNullable(SurveyPrompt) }


    fun build(): MdlAppointmentConfirmationAlternativeQuestionSetup {
        return MdlAppointmentConfirmationAlternativeQuestionSetup(
                surveyQuestion = surveyQuestion,
                SurveyAnswers = SurveyAnswers,
                SurveyPrompt = SurveyPrompt
        )
    }
}

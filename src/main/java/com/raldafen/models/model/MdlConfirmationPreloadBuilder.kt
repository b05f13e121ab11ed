/*
 * Builds an MdlConfirmationPreload from an empty or given preload. surveyQuestion() replaces the
 * single field and returns this builder, and build() wraps the current value in a new instance.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlConfirmationPreloadBuilder internal constructor(mdlConfirmationPreload: MdlConfirmationPreload = MdlConfirmationPreload()) {

    private var surveyQuestion: Optional<MdlSurveyQuestion>

    init {
        surveyQuestion = mdlConfirmationPreload.surveyQuestion
    }

    /**
     * A null argument stores Optional.absent().
     */
    fun surveyQuestion(surveyQuestion: MdlSurveyQuestion?): MdlConfirmationPreloadBuilder {
        return also {
            this.surveyQuestion = Optional.fromNullable(surveyQuestion)
        }
    }

    fun build(): MdlConfirmationPreload {
        return MdlConfirmationPreload(
                surveyQuestion = surveyQuestion
        )
    }
}

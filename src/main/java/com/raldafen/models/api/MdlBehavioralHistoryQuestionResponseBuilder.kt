/*
 * Assembles a behavioral history question response by copying the field from a seed response, or
 * from a default one where it is absent, then letting callers replace it before build makes a new
 * response.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlBehavioralHistoryQuestion

class MdlBehavioralHistoryQuestionResponseBuilder constructor(mdlBehavioralHistoryQuestionResponse: MdlBehavioralHistoryQuestionResponse = MdlBehavioralHistoryQuestionResponse()) {

    private var behavioralHistoryQuestions: Optional<MdlBehavioralHistoryQuestion> = mdlBehavioralHistoryQuestionResponse.behavioralHistoryQuestions

    fun behavioralHistoryQuestions(behavioralHistoryQuestions: MdlBehavioralHistoryQuestion?): MdlBehavioralHistoryQuestionResponseBuilder {
        // A null argument becomes an absent Optional, so passing null clears any value copied from
        // the seed.
        this.behavioralHistoryQuestions = Optional.fromNullable<MdlBehavioralHistoryQuestion>(behavioralHistoryQuestions)
        return this
    }

    /**
     * Each call makes a new response from the current state, so the builder can keep changing
     * afterwards without touching earlier results.
     */
    fun build(): MdlBehavioralHistoryQuestionResponse {
        return MdlBehavioralHistoryQuestionResponse(behavioralHistoryQuestions)
    }
}

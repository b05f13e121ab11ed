/*
 * Builds a MdlPrimaryCarePhysicianQuestionResponse. It holds the question list as an Optional,
 * taken from a given response or an empty default, and passes it to build().
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientPrimaryCarePhysicianQuestion

/**
 * The default argument lets callers start empty or start from an existing response's list and then
 * change it.
 */
class MdlPrimaryCarePhysicianQuestionResponseBuilder(mdlPrimaryCarePhysicianQuestionResponse: MdlPrimaryCarePhysicianQuestionResponse = MdlPrimaryCarePhysicianQuestionResponse()) {
    private var primaryCarePhysicianQuestionList: Optional<List<MdlPatientPrimaryCarePhysicianQuestion>> = mdlPrimaryCarePhysicianQuestionResponse.primaryCarePhysicianQuestionList

    fun primaryCarePhysicianQuestionList(primaryCarePhysicianQuestionList: List<MdlPatientPrimaryCarePhysicianQuestion>?): MdlPrimaryCarePhysicianQuestionResponseBuilder {
        // Null becomes absent, but an empty list stays present, so "no list" and "no questions"
        // remain different states.
        this.primaryCarePhysicianQuestionList = Optional.fromNullable(primaryCarePhysicianQuestionList)
        return this
    }

    fun build(): MdlPrimaryCarePhysicianQuestionResponse {
        return MdlPrimaryCarePhysicianQuestionResponse(primaryCarePhysicianQuestionList)
    }
}

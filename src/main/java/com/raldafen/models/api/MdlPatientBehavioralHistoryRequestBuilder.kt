/*
 * Builds a behavioral history request, copying the history from a seed request (an empty one by
 * default) and returning a new request from build.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientBehavioralHistory

class MdlPatientBehavioralHistoryRequestBuilder(request: MdlPatientBehavioralHistoryRequest = MdlPatientBehavioralHistoryRequest()) {

    private var behavioralHistory: Optional<MdlPatientBehavioralHistory> = request.behavioralHistory

    /**
     * Null maps to absent via fromNullable; returns the builder.
     */
    fun behavioralHistory(behavioralHistory: MdlPatientBehavioralHistory?) = apply { this.behavioralHistory = Optional.fromNullable(behavioralHistory) }

    fun build() = MdlPatientBehavioralHistoryRequest (
        behavioralHistory = behavioralHistory
    )
}

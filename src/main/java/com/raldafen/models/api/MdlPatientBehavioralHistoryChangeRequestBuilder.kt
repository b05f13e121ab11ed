/*
 * Collects the behavioral history for a change request, starting from a given request's value, and
 * emits a fresh request on build.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientBehavioralChangeRequestHistory

class MdlPatientBehavioralHistoryChangeRequestBuilder(request: MdlPatientBehavioralHistoryChangeRequest = MdlPatientBehavioralHistoryChangeRequest()) {

    private var behavioralHistory: Optional<MdlPatientBehavioralChangeRequestHistory> = request.behavioralHistory

    /**
     * Null becomes absent, which clears any seeded value; apply returns this builder so calls can
     * be chained.
     */
    fun behavioralHistory(behavioralHistory: MdlPatientBehavioralChangeRequestHistory?) = apply { this.behavioralHistory = Optional.fromNullable(behavioralHistory) }

    fun build() = MdlPatientBehavioralHistoryChangeRequest (
        behavioralHistory = behavioralHistory
    )
}

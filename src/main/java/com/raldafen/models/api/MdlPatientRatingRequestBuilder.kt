/*
 * Chained builder for MdlPatientRatingRequest. init copies both fields from a seed request, which
 * is all-absent by default. patientId and rating each overwrite one field, turning null into
 * absent, and build() makes a new request from the current values.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlPatientRatingRequestBuilder(mdlPatientRatingRequest: MdlPatientRatingRequest = MdlPatientRatingRequest()) {
    private var patientId: Optional<Int>
    private var rating: Optional<MdlPatientRatingRequestInfo>
    fun patientId(patientId: Int?): MdlPatientRatingRequestBuilder {
        this.patientId = Optional.fromNullable(patientId)
        return this
    }

    fun rating(rating: MdlPatientRatingRequestInfo?): MdlPatientRatingRequestBuilder {
        this.rating = Optional.fromNullable(rating)
        return this
    }

    fun build(): MdlPatientRatingRequest {
        return MdlPatientRatingRequest(patientId, rating)
    }

    init {
        patientId = mdlPatientRatingRequest.patientId
        rating = mdlPatientRatingRequest.rating
    }
}

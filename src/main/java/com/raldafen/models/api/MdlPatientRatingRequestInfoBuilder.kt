/*
 * Collects an appointment id, a rating and a comment as Guava Optionals and turns them into a
 * MdlPatientRatingRequestInfo. Each setter returns the same builder, so calls can be chained
 * before build().
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlPatientRatingRequestInfoBuilder(mdlPatientRatingRequestInfo: MdlPatientRatingRequestInfo = MdlPatientRatingRequestInfo()) {
    private var appointmentId: Optional<Int> = mdlPatientRatingRequestInfo.appointmentId
    private var rating: Optional<String> = mdlPatientRatingRequestInfo.rating
    private var comment: Optional<String> = mdlPatientRatingRequestInfo.comment

    fun appointmentId(appointmentId: Int?): MdlPatientRatingRequestInfoBuilder {
        // Passing null stores Optional.absent(), which clears any value copied from the starting
        // instance.
        this.appointmentId = Optional.fromNullable(appointmentId)
        return this
    }

    fun rating(rating: String?): MdlPatientRatingRequestInfoBuilder {
        this.rating = Optional.fromNullable(rating)
        return this
    }

    fun comment(comment: String?): MdlPatientRatingRequestInfoBuilder {
        this.comment = Optional.fromNullable(comment)
        return this
    }

    fun build(): MdlPatientRatingRequestInfo {
        // Each call makes a new instance from the current field values, so build() can be called
        // more than once.
        return MdlPatientRatingRequestInfo(appointmentId, rating, comment)
    }
}

/*
 * Collects the four rating fields as Guava Optionals, copied from a starting rating, and builds a
 * new MdlAppointmentRating in build(). Setters wrap nullable arguments with Optional.fromNullable,
 * so null sets a field to absent instead of skipping it.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlAppointmentRatingValue

class MdlAppointmentRatingBuilder(mdlAppointmentRating: MdlAppointmentRating = MdlAppointmentRating()) {
    private var id: Optional<Int> = mdlAppointmentRating.id
    private var appointmentId: Optional<Int> = mdlAppointmentRating.appointmentId
    private var rating: Optional<MdlAppointmentRatingValue> = mdlAppointmentRating.rating
    private var comment: Optional<String> = mdlAppointmentRating.comment

    fun id(id: Int?): MdlAppointmentRatingBuilder {
        this.id = Optional.fromNullable(id);
        return this
    }

    fun appointmentId(appointmentId: Int?): MdlAppointmentRatingBuilder {
        this.appointmentId = Optional.fromNullable(appointmentId);
        return this
    }

    fun rating(rating: MdlAppointmentRatingValue?): MdlAppointmentRatingBuilder {
        this.rating = Optional.fromNullable(rating);
        return this
    }

    fun comment(comment: String?): MdlAppointmentRatingBuilder {
        this.comment = Optional.fromNullable(comment)
        return this
    }

    /**
     * Arguments are positional. id and appointmentId share the type Optional<Int>, so swapping
     * them would still compile.
     */
    fun build(): MdlAppointmentRating = MdlAppointmentRating(id, appointmentId, rating, comment)
}

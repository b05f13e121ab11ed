/*
 * Collects the chosen video backend and builds a request from it; construct it from an existing
 * request to change only the backend, or with no argument to start empty.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlVideoTechnology

class MdlPatientAppointmentVideoTechnologyRequestBuilder(request: MdlPatientAppointmentVideoTechnologyRequest = MdlPatientAppointmentVideoTechnologyRequest()) {
    private var videoTechnology: Optional<MdlVideoTechnology> = request.videoTechnology

    fun videoTechnology(videoTechnology: MdlVideoTechnology?): MdlPatientAppointmentVideoTechnologyRequestBuilder {
        // Null sets the backend back to absent.
        this.videoTechnology = Optional.fromNullable(videoTechnology)
        return this
    }

    /**
     * Each call makes a new request from the current value.
     */
    fun build() = MdlPatientAppointmentVideoTechnologyRequest(videoTechnology)
}

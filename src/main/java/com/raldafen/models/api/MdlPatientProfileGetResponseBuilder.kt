/*
 * Builds a MdlPatientProfileGetResponse: patientProfile() wraps a possibly null MdlPatient in an
 * Optional and returns the builder, and build() creates a response from the current value.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatient

/**
 * A wrapper class to make the MdlPatientProfileGetResponseBuilder nullable-aware
 */
class MdlPatientProfileGetResponseBuilder internal constructor(
    response: MdlPatientProfileGetResponse = MdlPatientProfileGetResponse()
) {
    /**
     * Copied from the seed response, whose default leaves the profile absent until the setter
     * runs.
     */
    private var patientProfile: Optional<MdlPatient> = response.patientProfile

    fun patientProfile(patientProfile: MdlPatient?): MdlPatientProfileGetResponseBuilder {
        this.patientProfile = Optional.fromNullable(patientProfile)
        return this
    }

    fun build(): MdlPatientProfileGetResponse {
        return MdlPatientProfileGetResponse(
            patientProfile = patientProfile
        )
    }
}

/*
 * Builds a MdlPatientPcpSearchResponse from a nullable list of entries; the setter wraps the list
 * in an Optional and returns the builder, and build() passes the held Optional to the new
 * response.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

/**
 * A wrapper class to make the MdlPatientPcpSearchResponseBuilder nullable-aware
 */
class MdlPatientPcpSearchResponseBuilder internal constructor(
    response: MdlPatientPcpSearchResponse = MdlPatientPcpSearchResponse()
) {

    /**
     * Starts from the seed response, which by default leaves the list absent.
     */
    private var pcpSearchResponseBody: Optional<List<MdlPatientPcpSearchResponseBody>> = response.pcpSearchResponseBody

    fun pcpSearchResponseBody(pcpSearchResponseBody: List<MdlPatientPcpSearchResponseBody>?): MdlPatientPcpSearchResponseBuilder {
        // A null list becomes absent, while an empty list stays present with no entries.
        this.pcpSearchResponseBody = Optional.fromNullable(pcpSearchResponseBody)
        return this
    }

    fun build(): MdlPatientPcpSearchResponse {
        return MdlPatientPcpSearchResponse(
                pcpSearchResponseBody = pcpSearchResponseBody
        )
    }
}

/*
 * Builds a MdlPatientPcpSearchResponseBody: each setter wraps its nullable argument in an Optional
 * and returns the builder so calls chain, and build() copies the current values into a new
 * instance.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

/**
 * A wrapper class to make the MdlPatientPcpSearchResponseBodyBuilder nullable-aware
 */
class MdlPatientPcpSearchResponseBodyBuilder internal constructor(
    body: MdlPatientPcpSearchResponseBody = MdlPatientPcpSearchResponseBody()
) {

    /**
     * Seeded from the given body, so a builder made by builder() starts with both fields absent.
     */
    private var fullName: Optional<String> = body.fullName
    private var id: Optional<String> = body.id

    fun fullName(fullName: String?): MdlPatientPcpSearchResponseBodyBuilder {
        // fromNullable maps null to absent, so fullName(null) clears a name set earlier.
        this.fullName = Optional.fromNullable(fullName)
        return this
    }

    fun id(id: String?): MdlPatientPcpSearchResponseBodyBuilder {
        this.id = Optional.fromNullable(id)
        return this
    }

    fun build(): MdlPatientPcpSearchResponseBody {
        return MdlPatientPcpSearchResponseBody(
                fullName = fullName,
                id = id
        )
    }
}

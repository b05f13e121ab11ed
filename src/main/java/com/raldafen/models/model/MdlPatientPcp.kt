/*
 * Holds a primary care physician's name and id, and builds one from a PCP search response body.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.api.MdlPatientPcpSearchResponseBody

/**
 * A primary care physician found by the PCP search.
 */
data class MdlPatientPcp(
        val fullName: Optional<String> = Optional.absent(),
        val id: Optional<String> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlPatientPcpBuilder = MdlPatientPcpBuilder()

        /**
         * Copies fullName and id from the response; orNull hands the builder null for any absent
         * field.
         */
        @JvmStatic
        fun fromResponseBody(pResponseBody: MdlPatientPcpSearchResponseBody): MdlPatientPcp =
                builder()
                        .fullName(pResponseBody.fullName.orNull())
                        .id(pResponseBody.id.orNull())
                        .build()
    }
}

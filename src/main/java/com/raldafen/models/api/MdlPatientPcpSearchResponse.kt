/*
 * Models a PCP search result whose list of entries sits under the JSON key "data" and is absent
 * until set.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlPatientPcpSearchResponse(

        @SerializedName("data")
        val pcpSearchResponseBody: Optional<List<MdlPatientPcpSearchResponseBody>> = Optional.absent()

) {
    companion object {
        /**
         * JvmStatic lets Java callers use builder() on the class directly.
         */
        @JvmStatic
        fun builder(): MdlPatientPcpSearchResponseBuilder {
            return MdlPatientPcpSearchResponseBuilder()
        }
    }
}

/*
 * Models one PCP search entry, with a full name under the JSON key "fullname" and an id under
 * "id", each absent unless given.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlPatientPcpSearchResponseBody (

        @SerializedName("fullname")
        val fullName: Optional<String> = Optional.absent(),

        @SerializedName("id")
        val id: Optional<String> = Optional.absent()

) {
    companion object {
        /**
         * Static for Java callers; the returned builder starts with both fields absent.
         */
        @JvmStatic
        fun builder(): MdlPatientPcpSearchResponseBodyBuilder {
            return MdlPatientPcpSearchResponseBodyBuilder()
        }

    }
}

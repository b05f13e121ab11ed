/*
 * Requests one video backend under the key video_backend; the companion offers a general builder
 * and a shortcut that sets the backend and builds in one call.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlVideoTechnology

data class MdlPatientAppointmentVideoTechnologyRequest(
    @SerializedName("video_backend") val videoTechnology: Optional<MdlVideoTechnology> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder() = MdlPatientAppointmentVideoTechnologyRequestBuilder()

        /**
         * Because the parameter is non-null, the request it returns always carries a present
         * backend.
         */
        @JvmStatic
        fun withVideoBackend(pVideo: MdlVideoTechnology): MdlPatientAppointmentVideoTechnologyRequest
                = builder().videoTechnology(pVideo).build()
    }
}

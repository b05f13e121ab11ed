/*
 * Request body holding one optional patient registration under the JSON key "patient".
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientRegistration

data class MdlPatientRegistrationRequest (
        @SerializedName("patient") val patient: Optional<MdlPatientRegistration> = Optional.absent()
) {
    companion object {

        @JvmStatic
        fun builder(): MdlPatientRegistrationRequestBuilder {
            return MdlPatientRegistrationRequestBuilder()
        }
    }
}

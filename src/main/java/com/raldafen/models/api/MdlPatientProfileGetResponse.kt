/*
 * Models the response to a patient profile fetch, carrying a MdlPatient under the JSON key
 * "patient_profile", absent by default.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatient

data class MdlPatientProfileGetResponse(
    @SerializedName("patient_profile")
    val patientProfile: Optional<MdlPatient> = Optional.absent()
) {

    /**
     * The builder's constructor is internal, so code outside this module must go through this
     * companion.
     */
    companion object {

        /**
         * Create a MdlPatientProfileGetResponseBuilder instance
         */
        @JvmStatic
        fun builder(): MdlPatientProfileGetResponseBuilder {
            return MdlPatientProfileGetResponseBuilder()
        }
    }
}

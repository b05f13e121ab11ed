/*
 * Response carrying an optional patient, mapped to the "patient" key. The patient defaults to
 * absent, so an empty response needs no arguments.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatient

data class MdlPatientAccountDetailsGetResponse @JvmOverloads constructor(

    @SerializedName("patient")
    val patientDetails: Optional<MdlPatient> = Optional.absent()
){
    companion object {
        /**
         * Starts from an empty response, so the patient stays absent until it is set.
         */
        @JvmStatic
        fun builder() = MdlPatientAccountDetailsGetResponseBuilder()
    }
}

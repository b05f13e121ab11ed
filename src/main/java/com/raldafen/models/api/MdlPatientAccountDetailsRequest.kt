/*
 * Request carrying an optional patient under "patient" and an optional id under "patient_id", both
 * absent by default. toBuilder and builder() hand the values to a mutable builder for changes.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatient

data class MdlPatientAccountDetailsRequest @JvmOverloads constructor(

    @SerializedName("patient")
    val patientDetails: Optional<MdlPatient> = Optional.absent(),

    @SerializedName("patient_id")
    val patientId: Optional<Int> = Optional.absent()
) {
    /**
     * Seeds the builder with this request's current values, so calling build without changes gives
     * an equal copy.
     */
    fun toBuilder() = MdlPatientAccountDetailsRequestBuilder(this)

    companion object {

        @JvmStatic
        fun builder(): MdlPatientAccountDetailsRequestBuilder {
            return MdlPatientAccountDetailsRequestBuilder()
        }
    }
}

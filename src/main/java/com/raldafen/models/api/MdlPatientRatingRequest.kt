/*
 * Carries a patient rating submission: a patient id and a nested MdlPatientRatingRequestInfo. Both
 * are Optionals that default to absent and map to snake_case keys through Gson.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlPatientRatingRequest(
    @SerializedName("patient_id")
    val patientId: Optional<Int> = Optional.absent(),

    @SerializedName("rating")
    val rating: Optional<MdlPatientRatingRequestInfo> = Optional.absent()
) {

    companion object {
        @JvmStatic
        fun builder(): MdlPatientRatingRequestBuilder {
            return MdlPatientRatingRequestBuilder()
        }
    }
}

/*
 * Holds a Gson-read list of vitals responses, accepting either the "patient_vitals" or the
 * "patient_vital" key, and absent when neither appears.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlPatientVitalsListContainer(
    @SerializedName(
        value = "patient_vitals",
        alternate = ["patient_vital"]
    )
    val vitals: Optional<List<MdlPatientVitalsResponse>> = Optional.absent()
) {

    /**
     * Seeds a builder with this list, so only changed fields need setting.
     */
    fun toBuilder(): MdlPatientVitalsListContainerBuilder = MdlPatientVitalsListContainerBuilder(this)

    companion object {
        @JvmStatic
        fun builder(): MdlPatientVitalsListContainerBuilder =
            MdlPatientVitalsListContainerBuilder()
    }
}

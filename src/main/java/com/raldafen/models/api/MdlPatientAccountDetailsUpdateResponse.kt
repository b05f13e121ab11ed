/*
 * Update response pairing an optional patient ("patient") with an optional address-validity flag
 * ("valid_address"). Both values default to absent and are edited through the builder from
 * toBuilder or builder().
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatient

data class MdlPatientAccountDetailsUpdateResponse @JvmOverloads constructor(

    @SerializedName("patient")
    val patientDetails: Optional<MdlPatient> = Optional.absent(),

    @SerializedName("valid_address")
    val validAddress: Optional<Boolean> = Optional.absent()
) {

    /**
     * Copies both values into a builder, so only the fields that are set there change in the
     * rebuilt response.
     */
    fun toBuilder() = MdlPatientAccountDetailsUpdateResponseBuilder(this)

    companion object {

        @JvmStatic
        fun builder(): MdlPatientAccountDetailsUpdateResponseBuilder {
            return MdlPatientAccountDetailsUpdateResponseBuilder()
        }
    }
}

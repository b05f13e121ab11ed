/*
 * Holds eleven optional name, contact and address fields, each defaulting to absent, so
 * MdlPatientPcpDetail() gives an empty record. Gson's SerializedName ties each field to a
 * snake_case JSON key. The companion's builder() gives an empty MdlPatientPcpDetailBuilder for
 * building instances step by step.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.fwf.FwfState

/**
 * The state field uses the JSON key "state_id", not "state".
 */
data class MdlPatientPcpDetail(
    @SerializedName("first_name") val firstName: Optional<String> = Optional.absent(),
    @SerializedName("last_name") val lastName: Optional<String> = Optional.absent(),
    @SerializedName("middle_name") val middleName: Optional<String> = Optional.absent(),
    @SerializedName("address") val address: Optional<String> = Optional.absent(),
    @SerializedName("email") val email: Optional<String> = Optional.absent(),
    @SerializedName("practice") val practice: Optional<String> = Optional.absent(),
    @SerializedName("phone") val phone: Optional<String> = Optional.absent(),
    @SerializedName("fax") val fax: Optional<String> = Optional.absent(),
    @SerializedName("zip") val zip: Optional<String> = Optional.absent(),
    @SerializedName("city") val city: Optional<String> = Optional.absent(),
    @SerializedName("state_id") val state: Optional<FwfState> = Optional.absent()
) {
    companion object {

        /**
         * JvmStatic lets Java call MdlPatientPcpDetail.builder() directly instead of going through
         * Companion.
         */
        @JvmStatic
        fun builder(): MdlPatientPcpDetailBuilder {
            return MdlPatientPcpDetailBuilder()
        }
    }
}

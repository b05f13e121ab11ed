/*
 * Holds a registration status id and name as Optionals, absent by default, under fixed JSON keys.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlPatientRegistrationStatus(
    @SerializedName("id") val id: Optional<Int> = Optional.absent(),
    @SerializedName("name") val name: Optional<String> = Optional.absent()
)

package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * A diagnosis given during a past appointment.
 */
data class MdlDiagnosis(
        @SerializedName("name")
        val name: Optional<String> = Optional.absent()
)

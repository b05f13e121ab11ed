package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * The time zone a provider works in.
 */
data class MdlProviderTimeZone(
        @SerializedName("name")
        val name: Optional<String> = Optional.absent()
)

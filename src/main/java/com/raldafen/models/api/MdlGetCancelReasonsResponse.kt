package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * The reasons a patient may give for cancelling, by key, with the text to show.
 */
data class MdlGetCancelReasonsResponse(
        @SerializedName("cancel_reasons")
        val cancelReasonMap: Optional<Map<String, String>> = Optional.absent()
)

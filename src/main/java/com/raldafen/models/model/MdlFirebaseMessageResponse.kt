/*
 * Holds the reply to a send: a numeric message_id and an error string, each absent unless present
 * in the response.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlFirebaseMessageResponse(
    @SerializedName(value = "message_id") val messageId: Optional<Long> = Optional.absent(),
    @SerializedName(value = "error") val error: Optional<String> = Optional.absent()
)

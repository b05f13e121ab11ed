/*
 * Immutable value holding a provider id, photo URL, two title strings, an unread count and a most
 * recent MdlTextMessage, each a Guava Optional that is absent by default, with JSON keys set by
 * SerializedName; builder() returns a MdlSystemMessageListSummaryBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlSystemMessageListSummary(
    @SerializedName("provider_id")
    val providerId: Optional<Int> = Optional.absent(),
    @SerializedName("photo_url")
    val photoUrl: Optional<String> = Optional.absent(),
    @SerializedName("title1")
    val title1: Optional<String> = Optional.absent(),
    @SerializedName("title2")
    val title2: Optional<String> = Optional.absent(),
    @SerializedName("unread_count")
    val unreadCount: Optional<Int> = Optional.absent(),
    @SerializedName("most_recent_message")
    val mostRecentMessage: Optional<MdlTextMessage> = Optional.absent()
) {
    companion object {
        @JvmStatic fun builder() = MdlSystemMessageListSummaryBuilder()
    }
}

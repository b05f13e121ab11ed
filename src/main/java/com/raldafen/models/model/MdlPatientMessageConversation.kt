/*
 * Models one message conversation as Gson reads it, and lets the nested provider's photo address
 * be replaced without touching the other fields.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * The patient's conversation with one provider: the provider, the unread count and the latest
 * message.
 */
data class MdlPatientMessageConversation(
        @SerializedName("provider_availability")
        val providerAvailability: Optional<MdlProviderAvailability> = Optional.absent(),
        @SerializedName("unread_messages")
        val unreadMessages: Optional<Int> = Optional.absent(),
        @SerializedName("recent_message_body")
        val recentMessageBody: Optional<String> = Optional.absent(),
        @SerializedName("last_message_at")
        val lastMessageAt: Optional<Calendar> = Optional.absent()
) {
    /**
     * If providerAvailability is absent, orNull gives null, the safe calls stop and fromNullable
     * yields absent again, so the copy still has no provider; otherwise the provider is rebuilt
     * with only its photoUrl changed.
     */
    fun withProviderPhotoUrl(photoUrl: String): MdlPatientMessageConversation =
            copy(providerAvailability = Optional.fromNullable(providerAvailability.orNull()?.toBuilder()?.photoUrl(photoUrl)?.build()))
}

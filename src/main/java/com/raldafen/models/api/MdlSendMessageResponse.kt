/*
 * Models the reply from sending a message, with every JSON field wrapped in an Optional that is
 * absent when missing. toMessage() turns the reply into a MdlTextMessage, and builder() returns a
 * builder that starts with every field absent.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlTextMessage
import java.util.Calendar

data class MdlSendMessageResponse(

        @SerializedName("id")
        val id : Optional<Int> = Optional.absent(),

        @SerializedName("user_id")
        val userId : Optional<Int> = Optional.absent(),

        @SerializedName("destination_user_id")
        val recipientId : Optional<Int> = Optional.absent(),

        @SerializedName("message_type_id")
        val messageTypeId : Optional<Int> = Optional.absent(),

        @SerializedName("subject")
        val subject : Optional<String> = Optional.absent(),

        @SerializedName("message")
        val message : Optional<String> = Optional.absent(),

        @SerializedName("replied_to_message_id")
        val repliedToMessageId : Optional<Int> = Optional.absent(),

        @SerializedName("created_at")
        val createdAt : Optional<Calendar> = Optional.absent()
) {
    /**
     * Fields map one-to-one through the message builder, with absent values passed as null. The
     * exception is recipientId, which falls back to 0; for example, a reply without
     * destination_user_id yields recipient 0. messageTypeId is not carried over.
     */
    fun toMessage(): MdlTextMessage = MdlTextMessage.builder()
                      .id(id.orNull())
                      .fromId(userId.orNull())
                      .recipientId(recipientId.or(0))
                      .subject(subject.orNull())
                      .message(message.orNull())
                      .repliedToMessageId(repliedToMessageId.orNull())
                      .dateTime(createdAt.orNull())
                      .build()

    companion object {
        // Each call returns a fresh builder seeded from an all-absent response.
        @JvmStatic fun builder(): MdlSendMessageResponseBuilder  {
            return MdlSendMessageResponseBuilder()
        }
    }

}

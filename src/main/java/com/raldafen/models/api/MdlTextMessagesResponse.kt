/*
 * Holds a list of text messages and an unread count as two Optional fields, mapped to the JSON
 * keys "messages" and "unread".
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlTextMessage

/**
 * Immutable entity class for a web service request and response
 */
data class MdlTextMessagesResponse(
    @SerializedName("messages")
    val messages: Optional<List<MdlTextMessage>> = Optional.absent<List<MdlTextMessage>>(),
    @SerializedName("unread")
    val unreadMessagesCount: Optional<Int> = Optional.absent<Int>()
) {

    companion object {
        /**
         * Starts from an empty default response, so both fields begin absent until their setters
         * are called.
         */
        @JvmStatic fun builder(): MdlTextMessagesResponseBuilder = MdlTextMessagesResponseBuilder()
    }
}

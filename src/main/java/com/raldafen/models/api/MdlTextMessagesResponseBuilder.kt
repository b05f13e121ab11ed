/*
 * Collects the two fields of a text-messages response through chained setters, then copies them
 * into a new response in build. Passing an existing response to the constructor starts from its
 * values.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlTextMessage

/**
 * Builder to create instances of [MdlTextMessagesResponse]
 */
class MdlTextMessagesResponseBuilder(mdlTextMessagesResponse: MdlTextMessagesResponse = MdlTextMessagesResponse()) {

    private var messages: Optional<List<MdlTextMessage>>   = mdlTextMessagesResponse.messages
    private var unreadMessagesCount: Optional<Int>         = mdlTextMessagesResponse.unreadMessagesCount

    fun messages(messages: List<MdlTextMessage>?): MdlTextMessagesResponseBuilder {
        // A null list clears the field back to absent, so the Optional never holds null.
        this.messages = Optional.fromNullable(messages)
        return this
    }

    fun unreadMessagesCount(unreadMessagesCount: Int?): MdlTextMessagesResponseBuilder {
        // Null clears the count to absent, while 0 stays present as 0.
        this.unreadMessagesCount = Optional.fromNullable(unreadMessagesCount)
        return this
    }

    fun build(): MdlTextMessagesResponse = MdlTextMessagesResponse(
        messages,
        unreadMessagesCount
    )
}

/*
 * Builds a send-message request step by step. It copies a starting request's fields in init, lets
 * the fluent setters replace them, and creates a new request each time build() is called.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlTextMessage

class MdlSendMessageRequestBuilder constructor(
        request : MdlSendMessageRequest = MdlSendMessageRequest()) {

    /**
     * These absent values are only placeholders; init overwrites both fields with the starting
     * request's values before any setter can run.
     */
    private var messageType = Optional.absent<String>()

    private var message = Optional.absent<MdlTextMessage>()

    init {
        this.messageType = request.messageType
        this.message = request.message
    }

    fun messageType(value : String?): MdlSendMessageRequestBuilder {
        // Passing null stores absent rather than restoring the follow_up default.
        this.messageType = Optional.fromNullable(value)
        return this
    }

    fun message(value : MdlTextMessage?): MdlSendMessageRequestBuilder {
        this.message = Optional.fromNullable(value)
        return this
    }

    fun build(): MdlSendMessageRequest {
        return MdlSendMessageRequest(messageType,
                message)
    }
}

/*
 * Fluent builder for the send-message response. init copies all eight fields from a starting
 * response, which is all absent by default. Each setter wraps its argument with
 * Optional.fromNullable, so passing null clears that field. build() passes the current fields
 * positionally to the response constructor.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import java.util.Calendar

class MdlSendMessageResponseBuilder constructor(response : MdlSendMessageResponse = MdlSendMessageResponse()) {
    /**
     * The declarations only fix the types; init replaces these absent values at once.
     */
    private var id = Optional.absent<Int>()

    private var userId = Optional.absent<Int>()

    private var recipientId = Optional.absent<Int>()

    private var messageTypeId = Optional.absent<Int>()

    private var subject = Optional.absent<String>()

    private var message = Optional.absent<String>()

    private var repliedToMessageId = Optional.absent<Int>()

    private var createdAt = Optional.absent<Calendar>()

    /**
     * Copying the starting response lets a caller derive an edited copy, e.g.
     * MdlSendMessageResponseBuilder(resp).subject(null).build() keeps every field of resp but
     * leaves subject absent.
     */
    init {
        this.id = response.id
        this.userId = response.userId
        this.recipientId = response.recipientId
        this.messageTypeId = response.messageTypeId
        this.subject = response.subject
        this.message = response.message
        this.repliedToMessageId = response.repliedToMessageId
        this.createdAt = response.createdAt
    }

    fun id(value : Int?): MdlSendMessageResponseBuilder {
        this.id = Optional.fromNullable(value)
        return this
    }

    fun userId(value : Int?): MdlSendMessageResponseBuilder {
        this.userId = Optional.fromNullable(value)
        return this
    }

    /**
     * A null here stores absent, which toMessage later turns into recipient 0.
     */
    fun recipientId(value : Int?): MdlSendMessageResponseBuilder {
        this.recipientId = Optional.fromNullable(value)
        return this
    }

    fun messageTypeId(value : Int?): MdlSendMessageResponseBuilder {
        this.messageTypeId = Optional.fromNullable(value)
        return this
    }

    fun subject(value : String?): MdlSendMessageResponseBuilder {
        this.subject = Optional.fromNullable(value)
        return this
    }

    fun message(value : String?): MdlSendMessageResponseBuilder {
        this.message = Optional.fromNullable(value)
        return this
    }

    fun repliedToMessageId(value : Int?): MdlSendMessageResponseBuilder {
        this.repliedToMessageId = Optional.fromNullable(value)
        return this
    }

    fun createdAt(value : Calendar?): MdlSendMessageResponseBuilder {
        this.createdAt = Optional.fromNullable(value)
        return this
    }

    fun build(): MdlSendMessageResponse {
        // The arguments are positional, so their order must match the constructor's. Swapping two
        // Int fields, such as userId and recipientId, would still compile but would silently
        // mislabel the data.
        return MdlSendMessageResponse(id,
                userId,
                recipientId,
                messageTypeId,
                subject,
                message,
                repliedToMessageId,
                createdAt)
    }
}

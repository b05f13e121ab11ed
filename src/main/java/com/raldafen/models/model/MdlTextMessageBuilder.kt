/*
 * Assembles MdlTextMessage values step by step. The constructor seeds every field from an existing
 * message, or from a default-constructed one. Each setter replaces one field and returns the same
 * builder so calls chain, and build() copies the current fields into a new MdlTextMessage. Setters
 * may be called in any order, and build() may be called repeatedly, each time producing a separate
 * message from the builder's state at that moment.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import java.util.Calendar

/**
 * Passing an existing message gives a copy-and-modify path: builder(msg).isUnread(false).build()
 * yields msg's values with only isUnread changed. Without an argument the seed is
 * MdlTextMessage(), so fields never set keep whatever that constructor defaults to.
 */
class MdlTextMessageBuilder(
        mdlTextMessage: MdlTextMessage = MdlTextMessage()
) {
    /**
     * Each private field takes its type from the matching MdlTextMessage property and starts as
     * that property's value in the seed message.
     */
    private var id = mdlTextMessage.id
    private var dateTime = mdlTextMessage.dateTime
    private var from = mdlTextMessage.from
    private var fromId = mdlTextMessage.fromId
    private var to = mdlTextMessage.to
    private var recipientId = mdlTextMessage.recipientId
    private var subject = mdlTextMessage.subject
    private var message = mdlTextMessage.message
    private var body = mdlTextMessage.body
    private var isUnread = mdlTextMessage.isUnread
    private var repliedToMessageId = mdlTextMessage.repliedToMessageId
    private var appointmentData = mdlTextMessage.appointmentData
    private var messageAction = mdlTextMessage.messageAction
    private var isInvalid = mdlTextMessage.isInvalid
    private var appointmentRequest = mdlTextMessage.appointmentRequest

    /**
     * Every setter follows this pattern: a non-null argument is wrapped as a present Optional,
     * while null becomes Optional.absent(), so passing null clears a value inherited from the seed
     * rather than being ignored.
     */
    fun id(id: Int?): MdlTextMessageBuilder {
        this.id = Optional.fromNullable(id)
        return this
    }

    fun dateTime(dateTime: Calendar?): MdlTextMessageBuilder {
        this.dateTime = Optional.fromNullable(dateTime)
        return this
    }

    fun from(from: String?): MdlTextMessageBuilder {
        this.from = Optional.fromNullable(from)
        return this
    }

    fun fromId(fromId: Int?): MdlTextMessageBuilder {
        this.fromId = Optional.fromNullable(fromId)
        return this
    }

    fun to(to: String?): MdlTextMessageBuilder {
        this.to = Optional.fromNullable(to)
        return this
    }

    fun recipientId(recipientId: Int?): MdlTextMessageBuilder {
        this.recipientId = Optional.fromNullable(recipientId)
        return this
    }

    fun subject(subject: String?): MdlTextMessageBuilder {
        this.subject = Optional.fromNullable(subject)
        return this
    }

    fun message(message: String?): MdlTextMessageBuilder {
        this.message = Optional.fromNullable(message)
        return this
    }

    fun body(body: String?): MdlTextMessageBuilder {
        this.body = Optional.fromNullable(body)
        return this
    }

    fun isUnread(isUnread: Boolean?): MdlTextMessageBuilder {
        this.isUnread = Optional.fromNullable(isUnread)
        return this
    }

    fun repliedToMessageId(repliedToMessageId: Int?): MdlTextMessageBuilder {
        this.repliedToMessageId = Optional.fromNullable(repliedToMessageId)
        return this
    }

    fun appointmentData(appointmentData: MdlAppointmentData?): MdlTextMessageBuilder {
        this.appointmentData = Optional.fromNullable(appointmentData)
        return this
    }

    fun messageAction(messageAction: MdlMessageAction?): MdlTextMessageBuilder {
        this.messageAction = Optional.fromNullable(messageAction)
        return this
    }

    fun isInvalid(isInvalid: Boolean?): MdlTextMessageBuilder {
        this.isInvalid = Optional.fromNullable(isInvalid)
        return this
    }

    fun appointmentRequest(appointmentRequest: MdlPatientRequestedAppointment?): MdlTextMessageBuilder {
        this.appointmentRequest = Optional.fromNullable(appointmentRequest)
        return this
    }

    /**
     * The stored Optionals are passed as they are, not copied, so a mutable value such as the
     * Calendar in dateTime is the same object in the builder and in every message it builds.
     */
    fun build(): MdlTextMessage {
        return MdlTextMessage(
                id = id,
                dateTime = dateTime,
                from = from,
                fromId = fromId,
                to = to,
                recipientId = recipientId,
                subject = subject,
                message = message,
                body = body,
                isUnread = isUnread,
                repliedToMessageId = repliedToMessageId,
                appointmentData = appointmentData,
                messageAction = messageAction,
                isInvalid = isInvalid,
                appointmentRequest = appointmentRequest
        )
    }
}

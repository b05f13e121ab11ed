/*
 * Holds one text message as an immutable Gson-mapped record in which every field is a Guava
 * Optional that defaults to absent, so a message can carry any subset of its fields. Changed
 * copies go through MdlTextMessageBuilder: toBuilder seeds a builder with this message, builder()
 * starts an empty one, and withIdAndDateTime chains both before build.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import java.util.Calendar

data class MdlTextMessage(
    @SerializedName("id")
    val id: Optional<Int> = Optional.absent(),

    @SerializedName("date_time")
    val dateTime: Optional<Calendar> = Optional.absent(),

    @SerializedName("from")
    val from: Optional<String> = Optional.absent(),

    @SerializedName("from_id")
    val fromId: Optional<Int> = Optional.absent(),

    @SerializedName("to")
    val to: Optional<String> = Optional.absent(),

    @SerializedName("to_id")
    val recipientId: Optional<Int> = Optional.absent(),

    @SerializedName("subject")
    val subject: Optional<String> = Optional.absent(),

    @SerializedName("message")
    val message: Optional<String> = Optional.absent(),

    @SerializedName("body")
    val body: Optional<String> = Optional.absent(),

    @SerializedName("unread_status")
    val isUnread: Optional<Boolean> = Optional.absent(),

    /** Indicates which message this message was a reply to  */
    @SerializedName("replied_to_message_id")
    val repliedToMessageId: Optional<Int> = Optional.absent(),

    /** Contains appointment-scheduling-specific data for messages that need to confirm an appointment  */
    @SerializedName("confirm_appointment_data")
    val appointmentData: Optional<MdlAppointmentData> = Optional.absent(),

    /** Generic message action  */
    @SerializedName("message_action")
    val messageAction: Optional<MdlMessageAction> = Optional.absent(),

    val isInvalid: Optional<Boolean> = Optional.absent(),

    /** Appointment requested by the patient  */
    @SerializedName("appointment_request")
    val appointmentRequest: Optional<MdlPatientRequestedAppointment> = Optional.absent()
) {
    /**
     * Returns a new message built from this one after passing id and dateTime to the builder; the
     * receiver itself stays unchanged because every property is a val.
     */
    fun withIdAndDateTime(id: Int?, dateTime: Calendar?): MdlTextMessage {
        return toBuilder().id(id).dateTime(dateTime).build()
    }

    fun toBuilder(): MdlTextMessageBuilder {
        return MdlTextMessageBuilder(this)
    }

    companion object {
        /**
         * JvmStatic lets Java callers write MdlTextMessage.builder() without going through
         * Companion.
         */
        @JvmStatic
        fun builder(): MdlTextMessageBuilder {
            return MdlTextMessageBuilder()
        }
    }
}

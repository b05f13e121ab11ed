/*
 * Holds a consultation reply that is decoded through Gson's SerializedName keys, with every field
 * absent by default, and offers a static builder() entry point for Java callers.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlOnCallConsultationResponse(

    @SerializedName("action")
    val action: Optional<String> = Optional.absent(),

    @SerializedName("call_queue_id")
    val callQueueId: Optional<Int> = Optional.absent(),

    @SerializedName("cust_appointment_id")
    val appointmentId: Optional<Int> = Optional.absent(),

    @SerializedName("errors")
    val errors: Optional<String> = Optional.absent(),

    @SerializedName("error_code")
    val errorCode: Optional<String> = Optional.absent()
) {

    companion object {
        @JvmStatic
        fun builder() = MdlOnCallConsultationResponseBuilder()
    }

    /**
     * True when either error field is present; a reply carrying only action and call_queue_id
     * gives false.
     */
    fun isError(): Boolean = errors.isPresent || errorCode.isPresent

}

/*
 * Holds a status reply made of a waiting flag, a message, a list of actions and a message key.
 * @SerializedName binds each field to its snake_case JSON key, such as "initial_keep_waiting", and
 * any field not supplied defaults to absent. builder() returns a builder that starts with every
 * field absent.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlPatientAppointmentOnCallMessageKey

data class MdlPatientAppointmentOnCallGetStatus(
        @SerializedName("initial_keep_waiting")
        val isInitialKeepWaiting: Optional<Boolean> = Optional.absent(),
        @SerializedName("message")
        val message: Optional<String> = Optional.absent(),
        @SerializedName("actions")
        val actions: Optional<List<MdlPatientAppointmentOnCallAction>> = Optional.absent(),
        @SerializedName("message_key")
        val messageKey: Optional<MdlPatientAppointmentOnCallMessageKey> = Optional.absent(),
) {

    companion object {
        @JvmStatic
        fun builder(): MdlPatientAppointmentOnCallGetStatusBuilder {
            return MdlPatientAppointmentOnCallGetStatusBuilder()
        }
    }
}

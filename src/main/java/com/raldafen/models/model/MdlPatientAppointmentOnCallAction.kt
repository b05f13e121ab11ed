/*
 * Holds one on-call action whose label is read from the JSON key "label" and stays absent when not
 * given. builder() gives Java callers a static way to get a new
 * MdlPatientAppointmentOnCallActionBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlPatientAppointmentOnCallActionLabel

data class MdlPatientAppointmentOnCallAction(
        @SerializedName("label")
        val label: Optional<MdlPatientAppointmentOnCallActionLabel> = Optional.absent()) {

    companion object {
        @JvmStatic
        fun builder(): MdlPatientAppointmentOnCallActionBuilder {
            return MdlPatientAppointmentOnCallActionBuilder()
        }

    }
}

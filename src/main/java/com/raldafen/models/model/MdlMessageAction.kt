/*
 * Immutable message action whose Optional location and customer appointment id map to JSON keys
 * and default to absent.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlMessageActionLocation

data class MdlMessageAction(
        @SerializedName("location") val location: Optional<MdlMessageActionLocation> = Optional.absent(),
        @SerializedName("cust_appointment_id") val customerAppointmentId: Optional<String> = Optional.absent())

/*
 * Gson-mapped wrapper holding an optional MdlAppointmentStatus under JSON key "name", absent
 * unless set.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlAppointmentStatus

data class MdlUpcomingAppointmentStatus(

    @SerializedName("name")
    val name: Optional<MdlAppointmentStatus> = Optional.absent()


)

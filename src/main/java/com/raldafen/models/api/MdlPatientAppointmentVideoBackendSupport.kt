/*
 * Lists the video backends a client supports, sent under video_backends_supported_by_client.
 */
package com.raldafen.models.api

import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlVideoTechnology

/**
 * Because this data class holds an array, its equals and hashCode compare the array by reference,
 * not by its elements.
 */
data class MdlPatientAppointmentVideoBackendSupport(
    @SerializedName("video_backends_supported_by_client") val videoBackendSupport: Array<MdlVideoTechnology>
)

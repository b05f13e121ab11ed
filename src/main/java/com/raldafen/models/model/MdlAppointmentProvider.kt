/*
 * Holds provider details for an appointment as optional fields and supports copying with a change
 * through MdlAppointmentProviderBuilder. toBuilder seeds a builder from this record, and
 * withPhotoUrl uses it to return a new record with photoUrl set.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic

/**
 * photoUrl has no SerializedName, so Gson keys it by its property name.
 */
data class MdlAppointmentProvider constructor(
    @SerializedName("id") val id: Optional<Int> = Optional.absent(),
    @SerializedName("fullname") val fullName: Optional<String> = Optional.absent(),
    @SerializedName("specialty") val specialty: Optional<String> = Optional.absent(),
    @SerializedName("provider_card") val providerCard: Optional<MdlAppointmentProviderCard> = Optional.absent(),
    val photoUrl: Optional<String> = Optional.absent()
) {

    fun withPhotoUrl(photoUrl: String) = toBuilder().photoUrl(photoUrl).build()

    fun toBuilder() = kotlin.run { MdlAppointmentProviderBuilder(this) }

    companion object {
        @JvmStatic
        fun builder() = MdlAppointmentProviderBuilder()
    }
}

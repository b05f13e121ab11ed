/*
 * Holds a latitude and longitude as optional strings under Gson keys, with helpers that read them
 * as numbers.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlCoordinates(
    @SerializedName("latitude")
    val latitude: Optional<String> = Optional.absent(),
    @SerializedName("longitude")
    val longitude: Optional<String> = Optional.absent()
) {
    fun latitudeAsDouble() = latitude.or("0.0").toDouble()

    fun longitudeAsDouble() = longitude.or("0.0").toDouble()

    companion object {
        @JvmStatic
        fun builder() = MdlCoordinatesBuilder()
    }
}

/*
 * Builds MdlCoordinates by copying a starting instance's two fields, letting chained setters
 * replace them, then passing both to the constructor in build.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlCoordinatesBuilder @JvmOverloads constructor(
    mdlCoordinates: MdlCoordinates = MdlCoordinates()
) {
    private var latitude: Optional<String> = mdlCoordinates.latitude
    private var longitude: Optional<String> = mdlCoordinates.longitude

    /**
     * A null argument sets the field to absent rather than keeping the copied value; longitude
     * works the same way.
     */
    fun latitude(latitude: String?): MdlCoordinatesBuilder =
        this.apply { this.latitude = Optional.fromNullable(latitude) }

    fun longitude(longitude: String?): MdlCoordinatesBuilder =
        this.apply { this.longitude = Optional.fromNullable(longitude) }

    fun build(): MdlCoordinates = MdlCoordinates(
        latitude,
        longitude
    )
}

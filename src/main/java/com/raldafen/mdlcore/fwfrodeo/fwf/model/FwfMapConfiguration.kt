/*
 * Holds the map's marker colours for the user location, the default pharmacy and the selected
 * pharmacy. MarkerColor translates each constant to a Google Maps hue, and the companion offers an
 * empty builder or a preset.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.model

import com.google.android.gms.maps.model.BitmapDescriptorFactory

data class FwfMapConfiguration(
        val userLocationMarkerColor: MarkerColor,
        val defaultPharmacyMarkerColor: MarkerColor,
        val selectedPharmacyMarkerColor: MarkerColor
) {

    enum class MarkerColor {
        RED,
        ORANGE,
        YELLOW,
        GREEN,
        CYAN,
        AZURE,
        BLUE,
        VIOLET,
        MAGENTA,
        ROSE;

        /**
         * The when is used as an expression and must be exhaustive, so adding a constant needs a
         * new branch here.
         */
        fun toHueColor():Float {
            return when (this) {
                RED -> BitmapDescriptorFactory.HUE_RED
                ORANGE -> BitmapDescriptorFactory.HUE_ORANGE
                YELLOW -> BitmapDescriptorFactory.HUE_YELLOW
                GREEN -> BitmapDescriptorFactory.HUE_GREEN
                CYAN -> BitmapDescriptorFactory.HUE_CYAN
                AZURE -> BitmapDescriptorFactory.HUE_AZURE
                BLUE -> BitmapDescriptorFactory.HUE_BLUE
                VIOLET -> BitmapDescriptorFactory.HUE_VIOLET
                MAGENTA -> BitmapDescriptorFactory.HUE_MAGENTA
                ROSE -> BitmapDescriptorFactory.HUE_ROSE
            }
        }
    }

    companion object {

        @JvmStatic
        fun builder() = FwfMapConfigurationBuilder()

        /**
         * Builds a new green, azure and red preset on each call; all three colours are set, so
         * build cannot throw.
         */
        fun getInstance(): FwfMapConfiguration {
            return builder().apply {
                userLocationMarkerColor(MarkerColor.GREEN)
                defaultPharmacyMarkerColor(MarkerColor.AZURE)
                selectedPharmacyMarkerColor(MarkerColor.RED)
            }.build()
        }
    }
}

/*
 * Gathers the three marker colours for FwfMapConfiguration through chained setters that each
 * return the builder itself, and checks them in build. It can start empty, with colours given as
 * constructor arguments, or from an existing configuration's values, so one colour can be changed
 * while the others are kept.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.model

class FwfMapConfigurationBuilder(
        private var userLocationMarkerColor: FwfMapConfiguration.MarkerColor? = null,
        private var defaultPharmacyMarkerColor: FwfMapConfiguration.MarkerColor? = null,
        private var selectedPharmacyMarkerColor: FwfMapConfiguration.MarkerColor? = null
) {
    /**
     * Takes all three colours from the source, so an immediate build reproduces it unless a setter
     * changes one.
     */
    constructor(fwfMapConfiguration: FwfMapConfiguration): this(
            userLocationMarkerColor = fwfMapConfiguration.userLocationMarkerColor,
            defaultPharmacyMarkerColor = fwfMapConfiguration.defaultPharmacyMarkerColor,
            selectedPharmacyMarkerColor = fwfMapConfiguration.selectedPharmacyMarkerColor
    )

    fun userLocationMarkerColor(userLocationMarkerColor: FwfMapConfiguration.MarkerColor) =
            apply { this.userLocationMarkerColor = userLocationMarkerColor }

    fun defaultPharmacyMarkerColor(defaultPharmacyMarkerColor: FwfMapConfiguration.MarkerColor) =
            apply { this.defaultPharmacyMarkerColor = defaultPharmacyMarkerColor }

    fun selectedPharmacyMarkerColor(selectedPharmacyMarkerColor: FwfMapConfiguration.MarkerColor) =
            apply { this.selectedPharmacyMarkerColor = selectedPharmacyMarkerColor }


    /**
     * Checks colours in declaration order and throws IllegalArgumentException for the first one
     * still null; a builder from FwfMapConfiguration.builder() fails here unless all three setters
     * were called.
     */
    fun build(): FwfMapConfiguration {
        val userLocationMarkerColor = this.userLocationMarkerColor
                ?: throw IllegalArgumentException("userLocationMarkerColor is mandatory!!!")
        val defaultPharmacyMarkerColor = this.defaultPharmacyMarkerColor
                ?: throw IllegalArgumentException("defaultPharmacyMarkerColor is mandatory!!!")
        val selectedPharmacyMarkerColor = this.selectedPharmacyMarkerColor
                ?: throw IllegalArgumentException("selectedPharmacyMarkerColor is mandatory!!!")

        return FwfMapConfiguration(userLocationMarkerColor, defaultPharmacyMarkerColor, selectedPharmacyMarkerColor)

    }
}

/*
 * Collects feet and inches through chained setters, can start from an existing height, and builds
 * an FwfHeight only once both values are set.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.model

class FwfHeightBuilder(
        private var feet: Int? = null,
        private var inches: Int? = null
) {

    constructor(fwfHeight: FwfHeight): this(
            feet = fwfHeight.feet,
            inches = fwfHeight.inches
    )

    fun feet(pFeet: Int) = apply {
        this.feet = pFeet
    }

    fun inches(pInches: Int) = apply {
        this.inches = pInches
    }

    fun build(): FwfHeight {
        // Feet is checked before inches, so the exception names the first unset value.
        val builderFeet = this.feet
                ?: throw IllegalArgumentException("feet is mandatory!!!")
        val builderInches = this.inches
                ?: throw IllegalArgumentException("inches is mandatory!!!")

        return FwfHeight(
                feet = builderFeet,
                inches = builderInches
        )
    }

}

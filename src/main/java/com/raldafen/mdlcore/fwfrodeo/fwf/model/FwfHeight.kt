/*
 * Models a height as feet plus inches, feeding total inches into BMI and offering a builder preset
 * to zero.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.model

data class FwfHeight(
        val feet: Int,
        val inches: Int
) {

    val heightInches: Int
        get() {
            return feet * 12 + inches
        }

    override fun toString(): String {
        return StringBuilder().also {
            // Zero feet prints an empty string, whatever the inches.
            if(feet > 0) {
                it.append(feet)
                        .append("\'").append(" ")
                        .append(inches)
                        .append("\"")
            }
        }.toString()
    }

    fun calculateBmi(pWeight: Double): Double {
        val heightInches = heightInches.toDouble()
        // Zero total inches returns 0.0 instead of dividing by zero; e.g. 70 inches and 150 give
        // 150 / 4900 * 703 ≈ 21.5.
        return if(heightInches != 0.0) pWeight/ (heightInches * heightInches) * 703 else 0.0
    }

    companion object {

        @JvmStatic
        fun builder(): FwfHeightBuilder {
            return FwfHeightBuilder().apply {
                feet(0)
                inches(0)
            }
        }
    }
}

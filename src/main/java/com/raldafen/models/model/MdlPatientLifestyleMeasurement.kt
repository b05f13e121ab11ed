/*
 * Stores weight and a height split into feet and inches as optional ints. Its getters turn absent
 * values into an empty string or 0. The BMI is computed from those zero-defaulted values through
 * the total height in inches.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat

data class MdlPatientLifestyleMeasurement(
    @SerializedName("weight")
    val weight: Optional<Int> = Optional.absent(),
    @SerializedName("height_inches")
    val heightInches: Optional<Int> = Optional.absent(),
    @SerializedName("height_feet")
    val heightFeet: Optional<Int> = Optional.absent()
) {

    /**
     * An absent weight yields an empty string here, unlike the Int getters, which yield 0.
     */
    fun getWeightString(): String {
        val integer = weight.orNull()
        return if (integer != null) {
            integer.toString()
        } else ""
    }

    private fun getWeightInt(): Int {
        return weight.orNull() ?: 0
    }

    fun getHeightFeetInt(): Int {
        return heightFeet.orNull() ?: 0
    }

    fun getHeightInchesInt(): Int {
        return heightInches.orNull() ?: 0
    }

    /**
     * For example, 5 feet 10 inches gives 5 * 12 + 10 = 70.
     */
    private fun getTotalInches(): Int {
        return getHeightFeetInt() * 12 + getHeightInchesInt()
    }

    fun toBuilder(): MdlPatientLifestyleMeasurementBuilder {
        return MdlPatientLifestyleMeasurementBuilder(this)
    }

    // Imperial BMI: pounds / inches² * 703, rounded to a whole number
    fun calculateBmi(): String {
        // The pattern "#" prints no decimals, and DecimalFormat rounds with its default HALF_EVEN
        // mode.
        val df = DecimalFormat("#")
        val weight = getWeightInt().toDouble()
        val heightInInches = getTotalInches().toDouble()
        // A zero total height returns "0" instead of dividing by zero. For example, 150 lb at 70
        // in gives 150 / 4900 * 703 ≈ 21.52, which prints as "22". A missing weight counts as 0
        // and gives "0".
        return if (heightInInches != 0.0) {
            df.format(weight / (heightInInches * heightInInches) * 703)!!
        } else {
            "0"
        }
    }

    companion object {
        @JvmStatic
        fun builder(): MdlPatientLifestyleMeasurementBuilder {
            return MdlPatientLifestyleMeasurementBuilder()
        }
    }
}

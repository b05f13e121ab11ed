/*
 * Holds optional pregnancy, breast-feeding and menstrual-cycle values read from JSON keys through
 * Gson annotations, with Guava Optional marking values that are absent. The companion builds
 * instances through MdlPersonalInfoBuilder and formats dates as yyyy-MM-dd. getLastMenstrualCycle
 * turns the stored cycle string into a Date by trying two patterns in turn.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class MdlPersonalInfo(

    @SerializedName("is_pregnant")
    val isPregnant: Optional<Boolean> = Optional.absent(),

    @SerializedName("is_breast_feeding")
    val isBreastFeeding: Optional<Boolean> = Optional.absent(),

    @SerializedName("menstrual_cycle")
    val menstrualCycle: Optional<String> = Optional.absent()

) {

    companion object {
        private val DATE_FORMAT_yyyy_MM_dd_dash_delimited = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        /**
         * Despite its name, this pattern uses a two-digit year, so it expects text such as
         * 03/15/24.
         */
        val DATE_FORMAT_MM_dd_yyyy_slash_delimited = SimpleDateFormat("MM/dd/yy", Locale.US)

        @JvmStatic
        fun builder(): MdlPersonalInfoBuilder {
            return MdlPersonalInfoBuilder()
        }

        @JvmStatic
        fun empty(): MdlPersonalInfo {
            return MdlPersonalInfo.builder().build()
        }

        @JvmStatic
        fun getStringFromDate(pDate: Date?): String? {
            val dateString: String?
            if (pDate == null) {
                dateString = null
            } else {
                // Passes epoch milliseconds, which the formatter accepts as a Number; a date of 15
                // March 2024 yields "2024-03-15".
                dateString = DATE_FORMAT_yyyy_MM_dd_dash_delimited.format(pDate.time)
            }
            return dateString
        }
    }

    /**
     * Returns null for an absent or empty cycle, which keeps get() below from being called on an
     * absent value. Otherwise it returns the parsed date, or null if neither pattern matches.
     */
    fun getLastMenstrualCycle(): Date? =
        if (menstrualCycle.orNull().isNullOrEmpty())
            null
        else
            getMenstrualCycleAsDate()

    // Tries the dash-delimited format first, then falls back to the slash-delimited one
    private fun getMenstrualCycleAsDate(): Date? {
        var result: Date? = null
        try {
            // Text such as "03/15/24" fails here at the first "/" and leaves result null, so the
            // slash pattern is tried next.
            result = DATE_FORMAT_yyyy_MM_dd_dash_delimited.parse(menstrualCycle.get())
        } catch (ignored: ParseException) {
        }

        if (result == null) {
            try {
                result = DATE_FORMAT_MM_dd_yyyy_slash_delimited.parse(menstrualCycle.get())
            } catch (ignored: ParseException) {
            }
        }

        return result
    }

}

/*
 * Holds one patient medication as seven Optional fields, filled by Gson or by
 * MdlPatientMedicationBuilder, and derives values from them on demand. The frequency text is split
 * into a count and an interval that both accessors cache. toBuilder hands the current values to a
 * builder so an edited copy can be built.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlPatientMedication constructor(@SerializedName("id") val id: Optional<Int> = Optional.absent(),
                                            @SerializedName("name") val description: Optional<String> = Optional.absent(),
                                            @SerializedName("dosage") val dosage: Optional<String> = Optional.absent(),
                                            @SerializedName("frequency") val frequency: Optional<String> = Optional.absent(),
                                            @SerializedName("quantity") val quantity: Optional<Int> = Optional.absent(),
                                            @SerializedName("source") val source: Optional<String> = Optional.absent(),
                                            @SerializedName("current") val current: Optional<Boolean> = Optional.absent()) {
    /**
     * Declared in the body, these caches play no part in equals, hashCode or copy.
     */
    private var mFrequencyCount: String? = null
    private var mFrequencyInterval: String? = null

    // Splits the frequency at its last space into a count part and an interval part.
    private fun parseFrequency() {
        // "2 times daily" has its last space at index 7, giving count "2 times" and interval
        // "daily"; with no space or no frequency both stay null, and each access parses again.
        val spaceIndex = frequency.orNull()?.lastIndexOf(' ')?.takeIf { it >= 0 }
        mFrequencyCount = spaceIndex?.let { frequency.orNull()?.substring(0, it) }
        mFrequencyInterval = spaceIndex?.let { frequency.orNull()?.substring(it + 1) }
    }

    fun frequencyCount(): String? {
        if (mFrequencyCount == null) {
            parseFrequency()
        }
        return mFrequencyCount
    }

    val frequencyInterval: String?
        get() {
            if (mFrequencyInterval == null) {
                parseFrequency()
            }
            return mFrequencyInterval
        }

    fun isSelfReported(): Boolean {
        // An absent source gives null, which never matches.
        return "self reported".equals(source.orNull(), ignoreCase = true)
    }

    fun toBuilder(): MdlPatientMedicationBuilder {
        return MdlPatientMedicationBuilder(this)
    }

    companion object {
        @JvmStatic
        fun builder(): MdlPatientMedicationBuilder {
            return MdlPatientMedicationBuilder()
        }
    }
}

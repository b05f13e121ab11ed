/*
 * Immutable patient allergy record mapped to JSON by Gson names, with a builder for making new
 * records and edited copies. Unlike the organization model, several fields start present: name and
 * source as empty strings, severity as the unspecified value, and current as true.
 */
package com.raldafen.models.model

import android.annotation.SuppressLint
import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.AllergySeverity
import java.util.Locale

@Suppress("RedundantVisibilityModifier")
@SuppressLint("RestrictedApi")
data class MdlPatientAllergy(
    @SerializedName("id") val id: Optional<Int> = Optional.absent(),
    @SerializedName("name") val name: Optional<String> = Optional.of(""),
    @SerializedName("severity") val severity: Optional<String> = Optional.of(AllergySeverity.UNSPECIFIED.value),
    @SerializedName("active") val active: Optional<Boolean> = Optional.absent(),
    @SerializedName("reaction") val reaction: Optional<String> = Optional.absent(),
    @SerializedName("source") val source: Optional<String> = Optional.of(""),
    @SerializedName("current") val current: Optional<Boolean> = Optional.of(true)
) {

    companion object {
        @JvmStatic
        fun builder(): MdlPatientAllergyBuilder {
            return MdlPatientAllergyBuilder()
        }

        @JvmStatic
        fun empty(): MdlPatientAllergy {
            // Gives the same values as the no-argument constructor, since the builder starts from
            // those defaults.
            return MdlPatientAllergy.builder().build()
        }
    }

    fun getAllergySeverity(): AllergySeverity {

        return try {
            val severityS: String = severity.or(AllergySeverity.UNSPECIFIED.value)
            // Upper-cases with a fixed locale so the match against enum constant names does not
            // depend on the device language; "unspecified" becomes "UNSPECIFIED", giving
            // AllergySeverity.UNSPECIFIED.
            AllergySeverity.valueOf(severityS.toUpperCase(Locale.US))
        } catch (e: Exception) {
            when (e) {
                is IllegalArgumentException, is NullPointerException -> AllergySeverity.UNSPECIFIED
                else -> throw e
            }
        }
    }

    fun toBuilder(): MdlPatientAllergyBuilder {
        return MdlPatientAllergyBuilder(this)
    }
}

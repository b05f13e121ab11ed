/*
 * Holds the filters for a pharmacy search as immutable Optional fields, each mapped to a JSON key
 * by Gson's SerializedName. Every field is absent by default except isUsingCoordinates, which
 * defaults to present false. Changes go through MdlPharmacySearchCriteriaBuilder: toBuilder seeds
 * a builder from the current values, and build returns a new instance.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.fwf.FwfState

data class MdlPharmacySearchCriteria(
        @SerializedName("name") val name: Optional<String> = Optional.absent(),
        @SerializedName("city") val city: Optional<String> = Optional.absent(),
        @SerializedName("state") val state: Optional<FwfState> = Optional.absent(),
        @SerializedName("zipcode") val zipCode: Optional<String> = Optional.absent(),
        @SerializedName("page") val page: Optional<Int> = Optional.absent(),
        @SerializedName("per_page") val perPage: Optional<Int> = Optional.absent(),
        @SerializedName("radius") val radiusInMiles: Optional<String> = Optional.absent(),
        @SerializedName("twenty_four_hour_pharmacy") val isTwentyFourHour: Optional<Boolean> = Optional.absent(),
        @SerializedName("coordinates") val coordinates: Optional<MdlCoordinates> = Optional.absent(),
        val isUsingCoordinates: Optional<Boolean> = Optional.of(false)
){
    companion object {
        @JvmStatic fun builder(): MdlPharmacySearchCriteriaBuilder {
            return MdlPharmacySearchCriteriaBuilder()
        }
    }

    /**
     * Returns a copy with the 24-hour filter present and true, leaving this instance unchanged;
     * every other field, absent ones included, carries over through toBuilder.
     */
    fun set24HourFlag(): MdlPharmacySearchCriteria {
        return toBuilder().isTwentyFourHour(true).build()
    }

    fun toBuilder(): MdlPharmacySearchCriteriaBuilder {
        return MdlPharmacySearchCriteriaBuilder(this)
    }
}

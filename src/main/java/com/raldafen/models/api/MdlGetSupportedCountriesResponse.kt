/*
 * Carries a supported-countries response whose country list may be absent; absent is the default
 * when no list is given.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlCountry

data class MdlGetSupportedCountriesResponse(

  @SerializedName("countries")
  val countries: Optional<List<MdlCountry>> = Optional.absent()
)
{
    companion object
    {
        // Exposed as a static method so Java callers can start a builder from an empty response.
        @JvmStatic
        fun builder(): MdlGetSupportedCountriesResponseBuilder = MdlGetSupportedCountriesResponseBuilder()
    }
}

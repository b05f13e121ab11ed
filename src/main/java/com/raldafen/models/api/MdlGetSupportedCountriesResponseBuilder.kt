/*
 * Builds a supported-countries response step by step, starting from the list of a given response
 * or, by default, from an empty one.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlCountry

class MdlGetSupportedCountriesResponseBuilder(mdlGetSupportedCountriesResponse: MdlGetSupportedCountriesResponse = MdlGetSupportedCountriesResponse())
{
    private var countries : Optional<List<MdlCountry>> = mdlGetSupportedCountriesResponse.countries

    fun countries(countries : List<MdlCountry>?) : MdlGetSupportedCountriesResponseBuilder
    {
        // A null list becomes absent rather than a present null, so the built response never wraps
        // a null.
        this.countries = Optional.fromNullable(countries)
        return this
    }


    fun build(): MdlGetSupportedCountriesResponse
    {
        return MdlGetSupportedCountriesResponse(countries)
    }
}

/*
 * Builds a MdlPatientProviderSearchRequest field by field. Each setter wraps its nullable argument
 * in an Optional, stores it and returns the builder so calls chain. Setters may run in any order
 * or more than once, and the last call for a field wins; build() then hands all three held values
 * to a new request.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientProviderSearchCriteria

/**
 * A wrapper class to make the MdlPatientProviderSearchRequestBuilder nullable-aware
 */
class MdlPatientProviderSearchRequestBuilder internal constructor(
    request: MdlPatientProviderSearchRequest = MdlPatientProviderSearchRequest()
) {

    /**
     * All three fields start from the seed request, which by default has every field absent.
     */
    private var patientProviderSearchCriteria: Optional<MdlPatientProviderSearchCriteria> = request.patientProviderSearchCriteria
    private var page: Optional<Int> = request.page
    private var perPage: Optional<Int> = request.perPage

    fun patientProviderSearchCriteria(patientProviderSearchCriteria: MdlPatientProviderSearchCriteria?): MdlPatientProviderSearchRequestBuilder {
        this.patientProviderSearchCriteria = Optional.fromNullable(patientProviderSearchCriteria)
        return this
    }

    fun page(page: Int?): MdlPatientProviderSearchRequestBuilder {
        // No range check is made, so page(0) or a negative number is stored as given, while
        // page(null) makes it absent.
        this.page = Optional.fromNullable(page)
        return this
    }

    fun perPage(perPage: Int?): MdlPatientProviderSearchRequestBuilder {
        this.perPage = Optional.fromNullable(perPage)
        return this
    }

    /**
     * Fields are not reset here, so build() can be called again to make further requests with the
     * same values.
     */
    fun build(): MdlPatientProviderSearchRequest {
        return MdlPatientProviderSearchRequest(
                patientProviderSearchCriteria = patientProviderSearchCriteria,
                page = page,
                perPage = perPage
        )
    }
}

/*
 * Models a paged provider search request: criteria under "search_params", page number under "page"
 * and page size under "per_page", each absent unless set.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientProviderSearchCriteria

data class MdlPatientProviderSearchRequest(

    @SerializedName("search_params")
    val patientProviderSearchCriteria: Optional<MdlPatientProviderSearchCriteria> = Optional.absent(),

    @SerializedName("page")
    val page: Optional<Int> = Optional.absent(),

    @SerializedName("per_page")
    val perPage: Optional<Int> = Optional.absent()

) {
    companion object {
        /**
         * Static for Java callers; the returned builder begins with all three fields absent.
         */
        @JvmStatic
        fun builder(): MdlPatientProviderSearchRequestBuilder {
            return MdlPatientProviderSearchRequestBuilder()
        }
    }
}

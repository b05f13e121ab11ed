/*
 * Immutable reply listing providers from the JSON key allowed_physicians; the list stays absent
 * unless supplied, which is not the same as an empty list.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlProvider

data class MdlGetPreviousProvidersResponse(
        @SerializedName("allowed_physicians")
        val providers: Optional<List<MdlProvider>> = Optional.absent()) {

    companion object {

        @JvmStatic
        fun builder(): MdlGetPreviousProvidersResponseBuilder {
            return MdlGetPreviousProvidersResponseBuilder()
        }
    }
}

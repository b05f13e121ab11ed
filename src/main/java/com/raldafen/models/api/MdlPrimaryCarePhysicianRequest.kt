/*
 * Request body wrapping an optional primary care physician under the JSON key pcp. Its static
 * builder() returns a new MdlPrimaryCarePhysicianRequestBuilder.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientPrimaryCarePhysician

data class MdlPrimaryCarePhysicianRequest (
        @SerializedName("pcp") val primaryCarePhysician: Optional<MdlPatientPrimaryCarePhysician> = Optional.absent()
) {
    companion object {

        @JvmStatic
        fun builder(): MdlPrimaryCarePhysicianRequestBuilder {
            return MdlPrimaryCarePhysicianRequestBuilder()
        }
    }
}

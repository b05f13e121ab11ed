/*
 * Response wrapping an optional list of primary care physician questions, read from the JSON key
 * pcp_questions.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientPrimaryCarePhysicianQuestion

data class MdlPrimaryCarePhysicianQuestionResponse (
        @SerializedName("pcp_questions") val primaryCarePhysicianQuestionList: Optional<List<MdlPatientPrimaryCarePhysicianQuestion>> = Optional.absent()
) {
    companion object {

        @JvmStatic
        fun builder(): MdlPrimaryCarePhysicianQuestionResponseBuilder {
            return MdlPrimaryCarePhysicianQuestionResponseBuilder()
        }
    }
}

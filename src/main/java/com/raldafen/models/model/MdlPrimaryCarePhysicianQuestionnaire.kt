/*
 * Pairs an optional physician record with an optional list of physician questions, which Gson
 * names "pcp" and "pcp_questions"; both default to absent and are normally filled through the
 * builder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlPrimaryCarePhysicianQuestionnaire(
        @SerializedName("pcp")
        val primaryCarePhysician: Optional<MdlPatientPrimaryCarePhysician> = Optional.absent<MdlPatientPrimaryCarePhysician>(),
        @SerializedName("pcp_questions")
        val patientPrimaryCarePhysicianQuestionList: Optional<List<MdlPatientPrimaryCarePhysicianQuestion>> = Optional.absent<List<MdlPatientPrimaryCarePhysicianQuestion>>()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlPrimaryCarePhysicianQuestionnaireBuilder {
            return MdlPrimaryCarePhysicianQuestionnaireBuilder()
        }
    }
}

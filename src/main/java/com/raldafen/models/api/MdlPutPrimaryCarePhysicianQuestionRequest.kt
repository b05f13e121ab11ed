/*
 * A request body for updating primary care physician answers. Both of its Gson-serialized fields
 * are Guava Optionals that are absent by default. A static converter turns an update model into
 * this request: each present answer on the update becomes one named question entry, and the
 * request is then assembled through the companion builder.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlPatientPrimaryCarePhysicianQuestionName
import com.raldafen.models.model.MdlPrimaryCarePhysicianQuestion
import com.raldafen.models.model.MdlPrimaryCarePhysicianQuestionUpdate

data class MdlPutPrimaryCarePhysicianQuestionRequest(
        @SerializedName("evr_primary_care_physician_id")
        val primaryCarePhysicianId: Optional<String> = Optional.absent(),
        @SerializedName("pcp_questions")
        val primaryCarePhysicianQuestionsList: Optional<List<MdlPrimaryCarePhysicianQuestion>> = Optional.absent()) {

    companion object {
        @JvmStatic
        fun builder(): MdlPutPrimaryCarePhysicianQuestionRequestBuilder {
            return MdlPutPrimaryCarePhysicianQuestionRequestBuilder()
        }

        /**
         * Appends one question for each present answer, in a fixed order: assistance answer,
         * correct information, has physician, prompt for assistance, then visit info sent. For
         * example, an update with only hasPrimaryCarePhysician and sendVisitInfoToPcp present
         * yields a two-entry list: PRIMARY_CARE_PHYSICIAN first, then
         * VISIT_INFORMATION_SENT_TO_PCP.
         */
        @JvmStatic
        fun toPutPrimaryCarePhysicianQuestionRequest(
                primaryCarePhysicianQuestionUpdate: MdlPrimaryCarePhysicianQuestionUpdate,
                pcpId: Int?): MdlPutPrimaryCarePhysicianQuestionRequest {

            // This list is handed to the builder even when no answer is present, so the questions
            // field ends up present with an empty list rather than absent.
            val primaryCarePhysicianQuestionList = ArrayList<MdlPrimaryCarePhysicianQuestion>()
            if (primaryCarePhysicianQuestionUpdate.pcpAssistanceAnswer.isPresent) {
                primaryCarePhysicianQuestionList.add(MdlPrimaryCarePhysicianQuestion.builder()
                        .name(MdlPatientPrimaryCarePhysicianQuestionName.PCP_ASSISTANCE_ANSWER)
                        .value(primaryCarePhysicianQuestionUpdate.pcpAssistanceAnswer.get()).build())
            }
            if (primaryCarePhysicianQuestionUpdate.isPrimaryCarePhysicianInfoCorrect.isPresent) {
                primaryCarePhysicianQuestionList.add(MdlPrimaryCarePhysicianQuestion.builder()
                        .name(MdlPatientPrimaryCarePhysicianQuestionName.PCP_CORRECT_INFORMATION)
                        .value(primaryCarePhysicianQuestionUpdate.isPrimaryCarePhysicianInfoCorrect.get()).build())
            }
            if (primaryCarePhysicianQuestionUpdate.hasPrimaryCarePhysician.isPresent) {
                primaryCarePhysicianQuestionList.add(MdlPrimaryCarePhysicianQuestion.builder()
                        .name(MdlPatientPrimaryCarePhysicianQuestionName.PRIMARY_CARE_PHYSICIAN)
                        .value(primaryCarePhysicianQuestionUpdate.hasPrimaryCarePhysician.get()).build())
            }

            if (primaryCarePhysicianQuestionUpdate.promptForPcpAssistance.isPresent) {
                primaryCarePhysicianQuestionList.add(MdlPrimaryCarePhysicianQuestion.builder()
                        .name(MdlPatientPrimaryCarePhysicianQuestionName.PROMPT_FOR_PCP_ASSISTANCE)
                        .value(primaryCarePhysicianQuestionUpdate.promptForPcpAssistance.get()).build())
            }


            if (primaryCarePhysicianQuestionUpdate.sendVisitInfoToPcp.isPresent) {
                primaryCarePhysicianQuestionList.add(MdlPrimaryCarePhysicianQuestion.builder()
                        .name(MdlPatientPrimaryCarePhysicianQuestionName.VISIT_INFORMATION_SENT_TO_PCP)
                        .value(primaryCarePhysicianQuestionUpdate.sendVisitInfoToPcp.get()).build())
            }

            // The builder starts with both fields absent, so only the values set below appear in
            // the request.
            val builder = MdlPutPrimaryCarePhysicianQuestionRequest.builder()
            // A null pcpId leaves the physician id absent. Otherwise the integer is sent as its
            // decimal string, so 42 becomes "42".
            if (pcpId != null) {
                builder.primaryCarePhysicianId(pcpId.toString())
            }

            return builder
                    .primaryCarePhysicianQuestionsList(primaryCarePhysicianQuestionList)
                    .build()

        }
    }

}

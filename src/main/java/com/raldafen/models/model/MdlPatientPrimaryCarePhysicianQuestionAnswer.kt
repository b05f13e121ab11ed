package com.raldafen.models.model

import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlPatientPrimaryCarePhysicianQuestionName

/**
 * Unlike its Optional-based siblings, this type holds plain nullables, so a null stays null. The
 * JSON key "answer" maps to the property named value.
 */
data class MdlPatientPrimaryCarePhysicianQuestionAnswer (
    @SerializedName("question") val question: MdlPatientPrimaryCarePhysicianQuestionName?,
    @SerializedName("answer") val value: Boolean?
) {

    companion object {
        /**
         * Creates a new [MdlPatientPrimaryCarePhysicianQuestionAnswerBuilder].
         *
         * @return the newly created [MdlPatientPrimaryCarePhysicianQuestionAnswerBuilder]
         */
        @JvmStatic
        fun builder(): MdlPatientPrimaryCarePhysicianQuestionAnswerBuilder {
            return MdlPatientPrimaryCarePhysicianQuestionAnswerBuilder()
        }

        /**
         * Creates a new [MdlPatientPrimaryCarePhysicianQuestionAnswer] with the [MdlPatientPrimaryCarePhysicianQuestionName] for the "Do you have a PCP" and value equal to the response parameter
         */
        @JvmStatic
        fun doYouHavePcpQuestion(response : Boolean): MdlPatientPrimaryCarePhysicianQuestionAnswer {
            // The question is always PRIMARY_CARE_PHYSICIAN, and the non-null response is never
            // absent or null in the result.
            return MdlPatientPrimaryCarePhysicianQuestionAnswer.builder()
                .question(MdlPatientPrimaryCarePhysicianQuestionName.PRIMARY_CARE_PHYSICIAN)
                .value(response)
                .build()
        }
    }

}

/*
 * Wraps health risk assessment answers under the JSON key hra; unlike the picture models, answers
 * is required, non-null and not Optional.
 */
package com.raldafen.models.api

import com.google.gson.annotations.SerializedName

data class MdlPutHealthRiskAssessmentQuestionnaireAnswerRequest(
        @SerializedName("hra")
        val answers: MdlPutHealthRiskAssessmentQuestionnaireHra
) {
    companion object {
        @JvmStatic
        fun builder(): MdlPutHealthRiskAssessmentQuestionnaireAnswerRequestBuilder {
            return MdlPutHealthRiskAssessmentQuestionnaireAnswerRequestBuilder()
        }
    }
}

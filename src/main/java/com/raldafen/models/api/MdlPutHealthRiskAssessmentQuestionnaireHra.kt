/*
 * A Gson-serialized request body that carries questionnaire answers as a map from a key to a list
 * of answer strings, built through its companion builder.
 */
package com.raldafen.models.api

import com.google.gson.annotations.SerializedName

data class MdlPutHealthRiskAssessmentQuestionnaireHra(
        @SerializedName("answers")
        val answers: Map<String, List<String>>) {

    companion object {
        @JvmStatic
        fun builder(): MdlPutHealthRiskAssessmentQuestionnaireHraBuilder = MdlPutHealthRiskAssessmentQuestionnaireHraBuilder()
    }

}

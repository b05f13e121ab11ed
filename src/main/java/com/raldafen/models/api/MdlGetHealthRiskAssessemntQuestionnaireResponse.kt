/*
 * Holds the health-risk questionnaire sections as an Optional list, absent by default, and offers
 * a builder() factory that Java can call as a static method.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlQuestionnaireSection
import kotlin.jvm.JvmStatic

data class MdlGetHealthRiskAssessemntQuestionnaireResponse(
    @SerializedName("questionnarie")
    val questionnaireList: Optional<List<MdlQuestionnaireSection>> = Optional.absent())
{
    companion object {

        @JvmStatic
        fun builder(): MdlGetHealthRiskAssessemntQuestionnaireResponseBuilder {
            return MdlGetHealthRiskAssessemntQuestionnaireResponseBuilder()
        }
    }

}

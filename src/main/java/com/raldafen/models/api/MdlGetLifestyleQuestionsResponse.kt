/*
 * Carries the lifestyle questions as an Optional list under the JSON key "lifestyle_questions".
 * The list is absent unless given, and builder() returns a new builder that is static for Java
 * callers.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlLifestyleQuestion
import kotlin.jvm.JvmStatic

data class MdlGetLifestyleQuestionsResponse(@SerializedName("lifestyle_questions")val lifestyleQuestions: Optional<List<MdlLifestyleQuestion>> = Optional.absent()){
    companion object {

        @JvmStatic
        fun builder(): MdlGetLifestyleQuestionsResponseBuilder {
            return MdlGetLifestyleQuestionsResponseBuilder()
        }
    }
}

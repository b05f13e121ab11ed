/*
 * Immutable reply holding security questions from the JSON key questions; an absent value means
 * none were supplied, and builder() starts a builder with that absent default.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlSecurityQuestion

data class MdlGetSecurityQuestionsResponse(
        @SerializedName("questions")
        val securityQuestions: Optional<List<MdlSecurityQuestion>> = Optional.absent()) {

    companion object {

        @JvmStatic
        fun builder(): MdlGetSecurityQuestionsResponseBuilder {
            return MdlGetSecurityQuestionsResponseBuilder()
        }
    }
}

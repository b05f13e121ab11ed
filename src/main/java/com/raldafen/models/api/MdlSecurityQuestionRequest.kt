/*
 * Carries a set of security question answers sent under the JSON key "security_questions". The set
 * is immutable and is absent unless given.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.common.collect.ImmutableSet
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlSecurityQuestionAnswer

data class MdlSecurityQuestionRequest(
    @SerializedName("security_questions")
    val securityQuestions: Optional<ImmutableSet<MdlSecurityQuestionAnswer>> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlSecurityQuestionRequestBuilder {
            return MdlSecurityQuestionRequestBuilder()
        }
    }
}

/*
 * Builder for the security-questions reply: the constructor copies questions from a seed response,
 * securityQuestions() replaces them, and build() can be called repeatedly, each time returning a
 * response with the current value.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlSecurityQuestion

class MdlGetSecurityQuestionsResponseBuilder(mdlGetSecurityQuestionsResponse: MdlGetSecurityQuestionsResponse = MdlGetSecurityQuestionsResponse()) {

    private var securityQuestions: Optional<List<MdlSecurityQuestion>> = mdlGetSecurityQuestionsResponse.securityQuestions

    fun securityQuestions(securityQuestions: List<MdlSecurityQuestion>?): MdlGetSecurityQuestionsResponseBuilder {
        // A null list becomes absent.
        this.securityQuestions = Optional.fromNullable(securityQuestions)
        return this
    }

    fun build(): MdlGetSecurityQuestionsResponse {
        return MdlGetSecurityQuestionsResponse(securityQuestions)
    }
}

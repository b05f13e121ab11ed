/*
 * Fills a security question request, taking the starting answer set from the given request or
 * leaving it absent. On build it copies the set into a new request.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.common.collect.ImmutableSet
import com.raldafen.models.model.MdlSecurityQuestionAnswer

class MdlSecurityQuestionRequestBuilder(mdlSecurityQuestionRequest: MdlSecurityQuestionRequest = MdlSecurityQuestionRequest()) {
    private var securityQuestions: Optional<ImmutableSet<MdlSecurityQuestionAnswer>> = mdlSecurityQuestionRequest.securityQuestions

    fun securityQuestions(securityQuestions: ImmutableSet<MdlSecurityQuestionAnswer>?): MdlSecurityQuestionRequestBuilder {
        // A null set becomes absent rather than an empty set.
        this.securityQuestions = Optional.fromNullable(securityQuestions)
        return this
    }

    fun build(): MdlSecurityQuestionRequest = MdlSecurityQuestionRequest(securityQuestions)
}

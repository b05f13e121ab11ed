/*
 * Builder that copies the two optional lists of an existing MdlSecurityQuestionInfo into mutable
 * fields, lets either be replaced, and builds a new instance from them.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlSecurityQuestionInfoBuilder(
    mdlSecurityQuestionInfo: MdlSecurityQuestionInfo = MdlSecurityQuestionInfo()
    ) {
    private var securityQuestions: Optional<List<MdlSecurityQuestion>> = mdlSecurityQuestionInfo.securityQuestions
    private var securityAnswers: Optional<List<MdlSecurityAnswer>> = mdlSecurityQuestionInfo.securityAnswers

    /**
     * A null argument becomes Optional.absent(), so passing null clears the list instead of
     * keeping the copied value; apply returns this builder for chaining.
     */
    fun securityQuestions(securityQuestions: List<MdlSecurityQuestion>?) =
        apply { this.securityQuestions = Optional.fromNullable(securityQuestions) }

    fun securityAnswers(securityAnswers: List<MdlSecurityAnswer>?) =
        apply { this.securityAnswers = Optional.fromNullable(securityAnswers) }

    fun build() = MdlSecurityQuestionInfo(securityQuestions, securityAnswers)
}

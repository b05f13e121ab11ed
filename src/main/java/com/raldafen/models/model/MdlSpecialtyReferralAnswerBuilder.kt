/*
 * Copies the answer from a starting MdlSpecialtyReferralAnswer, absent by default. answer()
 * replaces it, with null giving absent, and build() wraps it in a new instance.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlSpecialtyReferralAnswerBuilder(mdlSpecialtyReferralAnswer: MdlSpecialtyReferralAnswer = MdlSpecialtyReferralAnswer()) {

    private var answer: Optional<Boolean> = mdlSpecialtyReferralAnswer.answer

    fun answer(answer: Boolean?) = apply {
        this.answer = Optional.fromNullable(answer)
    }

    fun build() = MdlSpecialtyReferralAnswer(answer)
}

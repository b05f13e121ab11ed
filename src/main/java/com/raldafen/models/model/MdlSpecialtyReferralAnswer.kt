/*
 * Wraps one optional boolean answer, serialized as "answer". builder() gives a builder whose
 * answer starts absent, and withAnswer builds a present answer through it in a single call.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlSpecialtyReferralAnswer(

        @SerializedName("answer")
        val answer: Optional<Boolean> = Optional.absent(),

) {

    companion object {

        @JvmStatic
        fun builder() = MdlSpecialtyReferralAnswerBuilder()

        @JvmStatic
        fun withAnswer(answer: Boolean) = builder()
                .answer(answer)
                .build()
    }
}

/*
 * Holds a yes-or-no opt-in answer, serialized by Gson under the "answer" key and created through a
 * builder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * With no argument, the answer defaults to Optional.absent().
 */
data class MdlPatientPrimaryCarePhysicianOptInUpdate (
    // Fields
    @SerializedName("answer") val answer: Optional<Boolean?> = Optional.absent()
) {
    companion object {
        /**
         * Lets Java callers write MdlPatientPrimaryCarePhysicianOptInUpdate.builder() without
         * going through Companion.
         */
        @JvmStatic
        fun builder() = MdlPatientPrimaryCarePhysicianOptInUpdateBuilder()
    }
}

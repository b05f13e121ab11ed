/*
 * Holds a partial update of five yes/no answers about a patient's primary care physician, each an
 * Optional that stays absent unless set, so callers send only the answers they have; instances
 * come from the builder, fresh or copied via toBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

data class MdlPrimaryCarePhysicianQuestionUpdate(
        val isPrimaryCarePhysicianInfoCorrect: Optional<Boolean> = Optional.absent<Boolean>(),
        val hasPrimaryCarePhysician: Optional<Boolean> = Optional.absent<Boolean>(),
        val sendVisitInfoToPcp: Optional<Boolean> = Optional.absent<Boolean>(),
        val pcpAssistanceAnswer: Optional<Boolean> = Optional.absent<Boolean>(),
        val promptForPcpAssistance: Optional<Boolean> = Optional.absent<Boolean>()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlPrimaryCarePhysicianQuestionUpdateBuilder {
            return MdlPrimaryCarePhysicianQuestionUpdateBuilder()
        }

        /**
         * A null hasPcp leaves the field absent rather than false, and the other four fields stay
         * absent.
         */
        @JvmStatic
        fun withPcpAnswer(hasPcp: Boolean?): MdlPrimaryCarePhysicianQuestionUpdate {
            return builder().hasPrimaryCarePhysician(hasPcp).build()
        }
    }

    fun toBuilder(): MdlPrimaryCarePhysicianQuestionUpdateBuilder {
        return MdlPrimaryCarePhysicianQuestionUpdateBuilder(this)
    }
}

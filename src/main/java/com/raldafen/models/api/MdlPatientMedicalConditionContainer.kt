/*
 * Wraps one optional medical condition, read and written under the JSON key medical_condition, and
 * defaults to absent.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientMedicalCondition

data class MdlPatientMedicalConditionContainer(@SerializedName("medical_condition")
                                               val medicalCondition: Optional<MdlPatientMedicalCondition> = Optional.absent()) {

    companion object {

        /**
         * Static for Java callers; each call gives a fresh builder over an empty container.
         */
        @JvmStatic
        fun builder() = MdlPatientMedicalConditionContainerBuilder()
    }
}

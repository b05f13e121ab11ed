/*
 * Response holding an optional list of condition containers under the JSON key medical_conditions;
 * absent by default, which differs from an empty list.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlPatientMedicalConditionResponse(@SerializedName("medical_conditions")
                                              val medicalCondition: Optional<List<MdlPatientMedicalConditionContainer>> = Optional.absent()) {

    companion object {
        @JvmStatic
        fun builder() = MdlPatientMedicalConditionResponseBuilder()
    }
}

/*
 * Request body carrying one optional medical condition under the JSON key medical_condition,
 * absent when nothing is supplied.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientMedicalCondition

data class MdlPatientMedicalConditionRequest(@SerializedName("medical_condition")
                                             val patientMedicalCondition: Optional<MdlPatientMedicalCondition> = Optional.absent()) {


    companion object {
        /**
         * Static entry point for Java; the returned builder's condition starts absent.
         */
        @JvmStatic
        fun builder() = MdlPatientMedicalConditionRequestBuilder()
    }
}

/*
 * Groups personal information and medical history for one health history payload, each optional
 * and absent by default. The static helpers build an instance through the builder with only one
 * part set.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlMedicalHistory
import com.raldafen.models.model.MdlPersonalInfo

data class MdlHealthHistory(
        @SerializedName("personal_information")
        val personalInfo : Optional<MdlPersonalInfo> = Optional.absent(),
        @SerializedName("medical_history")
        val medicalHistory : Optional<MdlMedicalHistory> = Optional.absent()
)
{
    companion object {
        @JvmStatic
        fun builder(): MdlHealthHistoryBuilder = MdlHealthHistoryBuilder()

        @JvmStatic
        fun withPersonalInfo(personalInfo: MdlPersonalInfo) : MdlHealthHistory
        {
            // The parameter is non-null, so personal info is always present here and medical
            // history stays absent.
            return MdlHealthHistory.builder().personalInfo(personalInfo).build()
        }

        @JvmStatic
        fun withMedicalHistory(medicalHistory: MdlMedicalHistory) : MdlHealthHistory
        {
            return MdlHealthHistory.builder().medicalHistory(medicalHistory).build()
        }
    }

}

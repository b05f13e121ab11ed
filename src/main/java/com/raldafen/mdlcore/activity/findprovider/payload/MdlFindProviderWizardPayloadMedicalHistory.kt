/*
 * Holds the medical-history answers from the find-provider wizard as a Gson-serializable record.
 * Annotated fields use the JSON keys in @SerializedName, so lastMenstrualCycle is sent as
 * "menstrual_cycle" and preexistingConditionUpToDate as "preexistingUpToDate", while unannotated
 * fields keep their property names. Instances are made through the companion builder.
 */
package com.raldafen.mdlcore.activity.findprovider.payload

import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientLifestyleMeasurement
import com.raldafen.models.model.MdlPediatricProfile
import com.raldafen.models.model.MdlPersonalInfo
import java.util.Date
import kotlin.jvm.JvmStatic

data class MdlFindProviderWizardPayloadMedicalHistory(
    @SerializedName("currentlyPregnant")
    val currentlyPregnant: Boolean?,
    @SerializedName("currentlyBreastfeeding")
    val currentlyBreastfeeding: Boolean?,
    @SerializedName("menstrual_cycle")
    val lastMenstrualCycle: Date?,
    @SerializedName("allergyUpToDate")
    val allergyUpToDate: Boolean?,
    @SerializedName("surgeryUpToDate")
    val surgeryUpToDate: Boolean?,
    @SerializedName("preexistingUpToDate")
    val preexistingConditionUpToDate: Boolean?,
    @SerializedName("medicationUpToDate")
    val medicationUpToDate: Boolean?,
    val measurements: MdlPatientLifestyleMeasurement?,
    val pediatricProfile: MdlPediatricProfile?,
    val bloodPressure: MdlFindProviderWizardPayloadBloodPressure?,
    val pulse: String?,
    val temperature: String?,
    val pulseOximetry: String?,
    val bloodGlucose: String?
) {
    /**
     * Carries over only the pregnancy, breastfeeding and cycle answers, and converts the cycle
     * date to text with MdlPersonalInfo.getStringFromDate before setting it.
     */
    fun buildRequestFemaleQuestions(): MdlPersonalInfo {
        return MdlPersonalInfo.builder()
            .isPregnant(currentlyPregnant)
            .isBreastFeeding(currentlyBreastfeeding)
            .menstrualCycle(MdlPersonalInfo.getStringFromDate(lastMenstrualCycle))
            .build()
    }

    companion object {
        @JvmStatic
        fun builder() = MdlFindProviderWizardPayloadMedicalHistoryBuilder()

        /**
         * Calls build on a fresh builder with nothing set, so the builder's starting values decide
         * every field.
         */
        @JvmStatic
        fun empty() = builder().build()
    }
}

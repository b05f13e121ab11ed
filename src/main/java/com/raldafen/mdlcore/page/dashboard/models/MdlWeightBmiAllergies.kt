/*
 * Holds a patient's lifestyle condition and allergy list, read from the JSON keys named in the
 * Gson annotations; builder() returns a new MdlWeightBmiAllergiesBuilder for assembling one in
 * code.
 */
package com.raldafen.mdlcore.page.dashboard.models

import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientAllergy
import com.raldafen.models.model.MdlPatientLifestyleCondition

@Suppress("unused")
data class MdlWeightBmiAllergies(@SerializedName("lifestyleConditions") val lifestyleCondition : MdlPatientLifestyleCondition,
                                 @SerializedName("allergies") val allergies : List<MdlPatientAllergy>) {
    companion object {
        @JvmStatic
        fun builder() = MdlWeightBmiAllergiesBuilder()
    }
}

/*
 * Holds a blood pressure reading as two strings, both defaulting to empty, with builder helpers
 * that Java callers can reach statically.
 */
package com.raldafen.mdlcore.activity.findprovider.payload

import kotlin.jvm.JvmStatic

data class MdlFindProviderWizardPayloadBloodPressure(val systolic: String = "",
                                                     val diastolic: String = "") {

    companion object {
        @JvmStatic
        fun builder(): MdlFindProviderWizardPayloadBloodPressureBuilder =
                MdlFindProviderWizardPayloadBloodPressureBuilder()
    }

    fun toBuilder(): MdlFindProviderWizardPayloadBloodPressureBuilder =
            MdlFindProviderWizardPayloadBloodPressureBuilder(this)

    /**
     * Renders as systolic over diastolic, so "120" and "80" give 120/80.
     */
    override fun toString(): String = "$systolic/$diastolic"
}

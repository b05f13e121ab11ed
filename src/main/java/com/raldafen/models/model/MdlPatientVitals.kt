/*
 * Wraps a vitals response in one of two variants that hand every VitalsData call to it. The blood
 * pressure variant replaces the numeric value with zero and adds helpers that split a "top/bottom"
 * reading at its slash.
 */
package com.raldafen.models.model

sealed class MdlPatientVitals : VitalsData {

    data class StandardVitals(val vitals: MdlPatientVitalsResponse) : MdlPatientVitals(),
        VitalsData by vitals

    data class BloodPressureVitals(val vitals: MdlPatientVitalsResponse) :
        MdlPatientVitals(), VitalsData by vitals {

        // A blood pressure reading ("top/bottom") has no single numeric value
        override fun getValue(): Float = 0.0f

        companion object {

            /**
             * Returns the text before the first slash, so "120/80" gives "120"; an empty reading
             * gives "0.0".
             */
            fun getTopValue(vital: VitalsData): String {
                val valueString = vital.getDisplayableValue()
                return if (valueString.isEmpty()) {
                    "0.0"
                } else valueString.substring(0, valueString.indexOf("/"))
            }

            /**
             * Returns the text after the first slash, so "120/80" gives "80"; an empty reading
             * gives "0.0".
             */
            fun getBottomValue(vital: VitalsData): String {
                val valueString = vital.getDisplayableValue()

                return if (valueString.isEmpty()) {
                    "0.0"
                } else valueString.substring(valueString.indexOf("/") + 1)
            }
        }

    }
}

/*
 * Bundles a required pediatric profile with an optional lifestyle measurement; toBuilder() seeds a
 * builder with both current values for editing, while builder() starts from an empty one.
 */
package com.raldafen.models.model

data class MdlPediatricHistoryFormData(
        val pediatricProfile: MdlPediatricProfile,
        val patientLifestyleCondition: MdlPatientLifestyleMeasurement?
) {

    fun toBuilder(): MdlPediatricHistoryFormDataBuilder {
        return MdlPediatricHistoryFormDataBuilder(this)
    }

    companion object {
        @JvmStatic
        fun builder(): MdlPediatricHistoryFormDataBuilder {
            return MdlPediatricHistoryFormDataBuilder()
        }
    }
}

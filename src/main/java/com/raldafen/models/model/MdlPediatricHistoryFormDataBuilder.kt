/*
 * Collects the two parts of a pediatric history form, starting empty or seeded from an existing
 * form, and checks in build() that a profile has been set.
 */
package com.raldafen.models.model

class MdlPediatricHistoryFormDataBuilder(
        private var pediatricProfile: MdlPediatricProfile? = null,
        private var patientLifestyleCondition: MdlPatientLifestyleMeasurement? = null
) {

    constructor(mdlPediatricHistoryFormData: MdlPediatricHistoryFormData)
            : this(mdlPediatricHistoryFormData.pediatricProfile, mdlPediatricHistoryFormData.patientLifestyleCondition) {
    }

    /**
     * The profile setter takes only a non-null value, so once set the profile cannot be cleared,
     * while the lifestyle measurement can be reset to null.
     */
    fun pediatricProfile(pediatricProfile: MdlPediatricProfile): MdlPediatricHistoryFormDataBuilder {
        this.pediatricProfile = pediatricProfile
        return this
    }

    fun patientLifestyleCondition(patientLifestyleCondition: MdlPatientLifestyleMeasurement?): MdlPediatricHistoryFormDataBuilder {
        this.patientLifestyleCondition = patientLifestyleCondition
        return this
    }

    fun build(): MdlPediatricHistoryFormData {
        // An empty builder built without a call to pediatricProfile throws
        // IllegalArgumentException, while a missing lifestyle measurement simply stays null.
        return MdlPediatricHistoryFormData(
                pediatricProfile = pediatricProfile ?: throw IllegalArgumentException("pediatricProfile is mandatory!!!"),
                patientLifestyleCondition = patientLifestyleCondition
        )
    }
}

/*
 * Mutable builder for the medical-history part of the wizard payload. Each field starts from its
 * constructor argument, and each setter overwrites one field and returns the builder through
 * apply, so calls chain. build passes the current values into a new
 * MdlFindProviderWizardPayloadMedicalHistory. Setters accept null, so a setter can also clear a
 * value set earlier, and the builder stays usable after build.
 */
package com.raldafen.mdlcore.activity.findprovider.payload

import com.raldafen.models.model.MdlPatientLifestyleMeasurement
import com.raldafen.models.model.MdlPediatricProfile
import java.util.Date

/**
 * Collects the fields for MdlFindProviderWizardPayloadMedicalHistory. Every field is optional, so
 * a builder with nothing set gives the empty payload.
 */
class MdlFindProviderWizardPayloadMedicalHistoryBuilder(

        private var currentlyPregnant: Boolean? = null,
        private var currentlyBreastfeeding: Boolean? = null,
        private var lastMenstrualCycle: Date? = null,
        private var allergyUpToDate: Boolean? = null,
        private var surgeryUpToDate: Boolean? = null,
        private var preexistingConditionUpToDate: Boolean? = null,
        private var medicationUpToDate: Boolean? = null,
        private var measurements: MdlPatientLifestyleMeasurement? = null,
        private var pediatricProfile: MdlPediatricProfile? = null,
        private var bloodPressure: MdlFindProviderWizardPayloadBloodPressure? = null,
        private var pulse: String? = null,
        private var temperature: String? = null,
        private var pulseOximetry: String? = null,
        private var bloodGlucose: String? = null
) {

    /**
     * apply returns this builder, so currentlyPregnant(true).currentlyBreastfeeding(false) sets
     * both fields on one instance.
     */
    fun currentlyPregnant(currentlyPregnant: Boolean?) = apply { this.currentlyPregnant = currentlyPregnant }

    fun currentlyBreastfeeding(currentlyBreastfeeding: Boolean?) = apply { this.currentlyBreastfeeding = currentlyBreastfeeding }

    fun lastMenstrualCycle(lastMenstrualCycle: Date?) = apply { this.lastMenstrualCycle = lastMenstrualCycle }

    /**
     * The four up-to-date flags are set independently, and null stays distinct from false.
     */
    fun allergyUpToDate(allergyUpToDate: Boolean?) = apply { this.allergyUpToDate = allergyUpToDate }

    fun surgeryUpToDate(surgeryUpToDate: Boolean?) = apply { this.surgeryUpToDate = surgeryUpToDate }

    fun preexistingConditionUpToDate(preexistingConditionUpToDate: Boolean?) = apply { this.preexistingConditionUpToDate = preexistingConditionUpToDate }

    fun medicationUpToDate(medicationUpToDate: Boolean?) = apply { this.medicationUpToDate = medicationUpToDate }

    fun measurements(measurements: MdlPatientLifestyleMeasurement?) = apply { this.measurements = measurements }

    fun pediatricProfile(pediatricProfile: MdlPediatricProfile?) = apply { this.pediatricProfile = pediatricProfile }

    /**
     * Blood pressure is its own payload type rather than a string like the other vitals.
     */
    fun bloodPressure(bloodPressure: MdlFindProviderWizardPayloadBloodPressure?) = apply { this.bloodPressure = bloodPressure }

    /**
     * Vitals are kept as strings, so this builder applies no unit, format or range check;
     * pulse("72") is stored exactly as given.
     */
    fun pulse(pulse: String?) = apply { this.pulse = pulse }

    fun temperature(temperature: String?) = apply { this.temperature = temperature }

    fun pulseOximetry(pulseOximetry: String?) = apply { this.pulseOximetry = pulseOximetry }

    fun bloodGlucose(bloodGlucose: String?) = apply { this.bloodGlucose = bloodGlucose }

    /**
     * Named arguments tie each value to its field regardless of parameter order. For example,
     * MdlFindProviderWizardPayloadMedicalHistoryBuilder().pulse("72").build() gives pulse "72" and
     * null everywhere else. Calling build twice gives two payloads with the same values.
     */
    fun build() = MdlFindProviderWizardPayloadMedicalHistory(
            currentlyPregnant = currentlyPregnant,
            currentlyBreastfeeding = currentlyBreastfeeding,
            lastMenstrualCycle = lastMenstrualCycle,
            allergyUpToDate = allergyUpToDate,
            surgeryUpToDate = surgeryUpToDate,
            preexistingConditionUpToDate = preexistingConditionUpToDate,
            medicationUpToDate = medicationUpToDate,
            measurements = measurements,
            pediatricProfile = pediatricProfile,
            bloodPressure = bloodPressure,
            pulse = pulse,
            temperature = temperature,
            pulseOximetry = pulseOximetry,
            bloodGlucose = bloodGlucose
    )
}

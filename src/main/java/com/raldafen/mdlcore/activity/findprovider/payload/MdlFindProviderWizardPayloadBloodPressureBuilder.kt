/*
 * Holds a systolic and a diastolic reading, taken either from an existing
 * MdlFindProviderWizardPayloadBloodPressure or from constructor arguments, lets chained setters
 * replace them, and turns them into a new blood pressure value in build() once both are present.
 */
package com.raldafen.mdlcore.activity.findprovider.payload

class MdlFindProviderWizardPayloadBloodPressureBuilder {
    private var systolic: String? = null
    private var diastolic: String? = null

    constructor (mdlFindProviderWizardPayloadBloodPressure: MdlFindProviderWizardPayloadBloodPressure) {
        systolic = mdlFindProviderWizardPayloadBloodPressure.systolic
        diastolic = mdlFindProviderWizardPayloadBloodPressure.diastolic
    }

    constructor (systolic: String? = null,
                 diastolic: String? = null) {
        this.systolic = systolic
        this.diastolic = diastolic
    }

    fun systolic (systolic: String): MdlFindProviderWizardPayloadBloodPressureBuilder {
        this.systolic = systolic
        return this
    }

    fun diastolic (diastolic: String): MdlFindProviderWizardPayloadBloodPressureBuilder {
        this.diastolic = diastolic
        return this
    }

    /**
     * Only null is rejected, and no format or range check is made on either string. Systolic is
     * checked first, so a builder missing both readings reports systolic.
     */
    fun build (): MdlFindProviderWizardPayloadBloodPressure {
        if (systolic == null) {
            throw IllegalArgumentException("systolic is mandatory!!!")
        }
        if (diastolic == null) {
            throw IllegalArgumentException("diastolic is mandatory!!!")
        }

        return MdlFindProviderWizardPayloadBloodPressure(systolic!!,
                diastolic!!)
    }
}

/*
 * Builds MdlGetPatientPrimaryCarePhysicianOptInVals by copying the three fields of a seed instance
 * into mutable state, letting each named setter replace one field and return the builder, and
 * creating a fresh value object in build().
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlGetPatientPrimaryCarePhysicianOptInValsBuilder(mdlGetPatientPrimaryCarePhysicianOptInVals: MdlGetPatientPrimaryCarePhysicianOptInVals = MdlGetPatientPrimaryCarePhysicianOptInVals()) {

    private var patientFirstName: Optional<String> = mdlGetPatientPrimaryCarePhysicianOptInVals.patientFirstName
    private var providerName: Optional<String> = mdlGetPatientPrimaryCarePhysicianOptInVals.providerName
    private var affiliationName: Optional<String> = mdlGetPatientPrimaryCarePhysicianOptInVals.affiliationName

    fun patientFirstName(patientFirstName: String?): MdlGetPatientPrimaryCarePhysicianOptInValsBuilder {
        // Null becomes absent through fromNullable; an empty string is kept as a present value,
        // not treated as absent.
        this.patientFirstName = Optional.fromNullable(patientFirstName)
        return this
    }

    fun providerName(providerName: String?): MdlGetPatientPrimaryCarePhysicianOptInValsBuilder {
        this.providerName = Optional.fromNullable(providerName)
        return this
    }

    fun affiliationName(affiliationName: String?): MdlGetPatientPrimaryCarePhysicianOptInValsBuilder {
        this.affiliationName = Optional.fromNullable(affiliationName)
        return this
    }

    /**
     * Arguments go to the constructor by position, so their order must follow the data class's
     * parameters.
     */
    fun build(): MdlGetPatientPrimaryCarePhysicianOptInVals {
        return MdlGetPatientPrimaryCarePhysicianOptInVals(
                patientFirstName,
                providerName,
                affiliationName)
    }
}

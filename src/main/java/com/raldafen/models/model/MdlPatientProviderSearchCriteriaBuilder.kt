/*
 * Builds a MdlPatientProviderSearchCriteria by copying all eleven Optional filters from a starting
 * criteria object, letting chained setters replace any of them, and passing the current values to
 * a new criteria in build(). Every setter turns a null argument into Optional.absent() and
 * anything else into a present Optional, then returns the same builder, so calls chain in any
 * order and the last call for a field wins. build() leaves the builder's state untouched, so it
 * can be called again, with or without further setter calls in between.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.enumz.fwf.FwfGender
import com.raldafen.models.enumz.fwf.FwfState
import java.util.Date

/**
 * Passing an existing criteria starts the builder from its values, so a caller can change one
 * filter and keep the rest; with no argument the starting values are those of a no-argument
 * MdlPatientProviderSearchCriteria.
 */
class MdlPatientProviderSearchCriteriaBuilder(
    mdlPatientProviderSearchCriteria: MdlPatientProviderSearchCriteria = MdlPatientProviderSearchCriteria()
) {

    /**
     * Each field holds the value build() hands to the criteria property of the same name; a setter
     * replaces the whole Optional rather than changing it.
     */
    private var state: Optional<FwfState>
    private var specificDate: Optional<Date>
    private var specificTimeId: Optional<String>
    private var languageId: Optional<Int>
    private var gender: Optional<FwfGender>
    private var providerTypeId: Optional<Int>
    private var specialityId: Optional<Int>
    private var populationServedId: Optional<Int>
    private var treatmentOrientationId: Optional<Int>
    private var consultationTypes: Optional<Set<MdlConsultationType>>
    private var providerName: Optional<String>

    /**
     * The fields are assigned here because their starting values come from the constructor
     * argument, and Kotlin needs all eleven non-null properties set before use.
     */
    init {
        this.state = mdlPatientProviderSearchCriteria.state
        this.specificDate = mdlPatientProviderSearchCriteria.specificDate
        this.specificTimeId = mdlPatientProviderSearchCriteria.specificTimeId
        this.languageId = mdlPatientProviderSearchCriteria.languageId
        this.gender = mdlPatientProviderSearchCriteria.gender
        this.providerTypeId = mdlPatientProviderSearchCriteria.providerTypeId
        this.specialityId = mdlPatientProviderSearchCriteria.specialityId
        this.populationServedId = mdlPatientProviderSearchCriteria.populationServedId
        this.treatmentOrientationId = mdlPatientProviderSearchCriteria.treatmentOrientationId
        this.consultationTypes = mdlPatientProviderSearchCriteria.consultationTypes
        this.providerName = mdlPatientProviderSearchCriteria.providerName
    }

    /**
     * For example, state(null) stores Optional.absent(), so a later build() gives a criteria whose
     * state is not present, even if the starting criteria had one.
     */
    fun state(state: FwfState?): MdlPatientProviderSearchCriteriaBuilder {
        this.state = Optional.fromNullable(state)
        return this
    }

    fun specificDate(specificDate: Date?): MdlPatientProviderSearchCriteriaBuilder {
        this.specificDate = Optional.fromNullable(specificDate)
        return this
    }

    fun specificTimeId(specificTimeId: String?): MdlPatientProviderSearchCriteriaBuilder {
        this.specificTimeId = Optional.fromNullable(specificTimeId)
        return this
    }

    fun languageId(languageId: Int?): MdlPatientProviderSearchCriteriaBuilder {
        this.languageId = Optional.fromNullable(languageId)
        return this
    }

    fun gender(gender: FwfGender?): MdlPatientProviderSearchCriteriaBuilder {
        this.gender = Optional.fromNullable(gender)
        return this
    }

    fun providerTypeId(providerTypeId: Int?): MdlPatientProviderSearchCriteriaBuilder {
        this.providerTypeId = Optional.fromNullable(providerTypeId)
        return this
    }

    fun specialityId(specialityId: Int?): MdlPatientProviderSearchCriteriaBuilder {
        this.specialityId = Optional.fromNullable(specialityId)
        return this
    }

    fun populationServedId(populationServedId: Int?): MdlPatientProviderSearchCriteriaBuilder {
        this.populationServedId = Optional.fromNullable(populationServedId)
        return this
    }

    fun treatmentOrientationId(treatmentOrientationId: Int?): MdlPatientProviderSearchCriteriaBuilder {
        this.treatmentOrientationId = Optional.fromNullable(treatmentOrientationId)
        return this
    }

    fun consultationTypes(consultationTypes: Set<MdlConsultationType>?): MdlPatientProviderSearchCriteriaBuilder {
        this.consultationTypes = Optional.fromNullable(consultationTypes)
        return this
    }

    fun providerName(providerName: String?): MdlPatientProviderSearchCriteriaBuilder {
        this.providerName = Optional.fromNullable(providerName)
        return this
    }

    /**
     * Each call makes a new criteria from the current fields, so setter calls after build() change
     * only criteria built later, not ones already returned.
     */
    fun build(): MdlPatientProviderSearchCriteria {
        return MdlPatientProviderSearchCriteria(
            state = this.state,
            specificDate = this.specificDate,
            specificTimeId = this.specificTimeId,
            languageId = this.languageId,
            gender = this.gender,
            providerTypeId = this.providerTypeId,
            specialityId = this.specialityId,
            populationServedId = this.populationServedId,
            treatmentOrientationId = this.treatmentOrientationId,
            consultationTypes = this.consultationTypes,
            providerName = this.providerName
        )
    }
}

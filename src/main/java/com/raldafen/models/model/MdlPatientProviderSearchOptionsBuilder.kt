/*
 * Builds a MdlPatientProviderSearchOptions by copying its seven Optional lists from a starting
 * options object, letting chained setters replace any of them, and passing the current values to a
 * new options object in build(). Each setter wraps its argument with Optional.fromNullable, so
 * null clears that list to absent, and returns the same builder for chaining. The builder keeps
 * its state after build(), so it can produce several options objects.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlConsultationType

/**
 * With no argument the start is MdlPatientProviderSearchOptions(), whose seven lists are all
 * Optional.absent(); passing an existing options object lets a caller replace some lists and keep
 * the others.
 */
class MdlPatientProviderSearchOptionsBuilder(
    mdlPatientProviderSearchOptions: MdlPatientProviderSearchOptions = MdlPatientProviderSearchOptions()
) {
    /**
     * Each field carries the value build() passes to the options property of the same name.
     */
    private var providerTypes: Optional<List<MdlProviderType>>
    private var specialties: Optional<List<MdlProviderSpecialty>>
    private var consultationTypes: Optional<List<MdlConsultationType>>
    private var languages: Optional<List<MdlProviderLanguage>>
    private var specificTimeOptionList: Optional<List<MdlProviderSpecificTimeOption>>
    private var populationServedList: Optional<List<MdlProviderPopulationServed>>
    private var treatmentOrientationList: Optional<List<MdlProviderTreatmentOrientation>>

    init {
        this.providerTypes = mdlPatientProviderSearchOptions.providerTypes
        this.specialties = mdlPatientProviderSearchOptions.specialties
        this.consultationTypes = mdlPatientProviderSearchOptions.consultationTypes
        this.languages = mdlPatientProviderSearchOptions.languages
        this.specificTimeOptionList = mdlPatientProviderSearchOptions.specificTimeOptionList
        this.populationServedList = mdlPatientProviderSearchOptions.populationServedList
        this.treatmentOrientationList = mdlPatientProviderSearchOptions.treatmentOrientationList
    }

    fun providerTypes(providerTypes: List<MdlProviderType>?): MdlPatientProviderSearchOptionsBuilder {
        this.providerTypes = Optional.fromNullable(providerTypes)
        return this
    }

    fun specialties(specialties: List<MdlProviderSpecialty>?): MdlPatientProviderSearchOptionsBuilder {
        this.specialties = Optional.fromNullable(specialties)
        return this
    }

    /**
     * consultationTypes(emptyList()) stores a present Optional holding an empty list, which is not
     * the same as consultationTypes(null), which stores absent.
     */
    fun consultationTypes(consultationTypes: List<MdlConsultationType>?): MdlPatientProviderSearchOptionsBuilder {
        this.consultationTypes = Optional.fromNullable(consultationTypes)
        return this
    }

    fun languages(languages: List<MdlProviderLanguage>?): MdlPatientProviderSearchOptionsBuilder {
        this.languages = Optional.fromNullable(languages)
        return this
    }

    fun specificTimeOptionList(specificTimeOptionList: List<MdlProviderSpecificTimeOption>?): MdlPatientProviderSearchOptionsBuilder {
        this.specificTimeOptionList = Optional.fromNullable(specificTimeOptionList)
        return this
    }

    fun populationServedList(populationServedList: List<MdlProviderPopulationServed>?): MdlPatientProviderSearchOptionsBuilder {
        this.populationServedList = Optional.fromNullable(populationServedList)
        return this
    }

    fun treatmentOrientationList(treatmentOrientationList: List<MdlProviderTreatmentOrientation>?): MdlPatientProviderSearchOptionsBuilder {
        this.treatmentOrientationList = Optional.fromNullable(treatmentOrientationList)
        return this
    }

    /**
     * A new options object is made on each call, so setter calls after build() affect only options
     * built later.
     */
    fun build(): MdlPatientProviderSearchOptions {
        return MdlPatientProviderSearchOptions(
            providerTypes = this.providerTypes,
            specialties = this.specialties,
            consultationTypes = this.consultationTypes,
            languages = this.languages,
            specificTimeOptionList = this.specificTimeOptionList,
            populationServedList = this.populationServedList,
            treatmentOrientationList = this.treatmentOrientationList
        )
    }
}

/*
 * Accumulates pharmacy search filters in mutable Optional fields and turns them into an immutable
 * MdlPharmacySearchCriteria. The constructor seeds every field from a given criteria object, or
 * from one built with all defaults. Chained setters then replace single fields, and build copies
 * all ten fields into a fresh criteria object. Each setter returns the same builder, so calls can
 * come in any order, and a later call for a field overwrites an earlier one.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.fwf.FwfState

class MdlPharmacySearchCriteriaBuilder(mdlPharmacySearchCriteria: MdlPharmacySearchCriteria = MdlPharmacySearchCriteria()) {

    private var name: Optional<String>
    private var city: Optional<String>
    private var state: Optional<FwfState>
    private var zipCode: Optional<String>
    private var page: Optional<Int>
    private var perPage: Optional<Int>
    private var radiusInMiles: Optional<String>
    private var isTwentyFourHour: Optional<Boolean>
    private var coordinates: Optional<MdlCoordinates>
    private var isUsingCoordinates: Optional<Boolean>

    /**
     * Copies every field so a builder made by toBuilder starts from the source's values; fields
     * that are not set afterwards keep them.
     */
    init {
        this.name = mdlPharmacySearchCriteria.name
        this.city = mdlPharmacySearchCriteria.city
        this.state = mdlPharmacySearchCriteria.state
        this.zipCode = mdlPharmacySearchCriteria.zipCode
        this.page = mdlPharmacySearchCriteria.page
        this.perPage = mdlPharmacySearchCriteria.perPage
        this.radiusInMiles = mdlPharmacySearchCriteria.radiusInMiles
        this.isTwentyFourHour = mdlPharmacySearchCriteria.isTwentyFourHour
        this.coordinates = mdlPharmacySearchCriteria.coordinates
        this.isUsingCoordinates = mdlPharmacySearchCriteria.isUsingCoordinates
    }

    /**
     * Optional.fromNullable turns null into absent, so passing null clears a filter rather than
     * storing a null; the same holds for every setter below.
     */
    fun name(name: String?): MdlPharmacySearchCriteriaBuilder {
        this.name = Optional.fromNullable(name)
        return this
    }

    fun city(city: String?): MdlPharmacySearchCriteriaBuilder {
        this.city = Optional.fromNullable(city)
        return this
    }

    fun state(state: FwfState?): MdlPharmacySearchCriteriaBuilder {
        this.state = Optional.fromNullable(state)
        return this
    }

    fun zipCode(zipCode: String?): MdlPharmacySearchCriteriaBuilder {
        this.zipCode = Optional.fromNullable(zipCode)
        return this
    }

    fun page(page: Int?): MdlPharmacySearchCriteriaBuilder {
        this.page = Optional.fromNullable(page)
        return this
    }

    fun perPage(perPage: Int?): MdlPharmacySearchCriteriaBuilder {
        this.perPage = Optional.fromNullable(perPage)
        return this
    }

    fun radiusInMiles(radiusInMiles: String?): MdlPharmacySearchCriteriaBuilder {
        this.radiusInMiles = Optional.fromNullable(radiusInMiles)
        return this
    }

    fun isTwentyFourHour(isTwentyFourHour: Boolean?): MdlPharmacySearchCriteriaBuilder {
        this.isTwentyFourHour = Optional.fromNullable(isTwentyFourHour)
        return this
    }

    fun coordinates(coordinates: MdlCoordinates?): MdlPharmacySearchCriteriaBuilder {
        this.coordinates = Optional.fromNullable(coordinates)
        return this
    }

    fun isUsingCoordinates(isUsingCoordinates: Boolean?): MdlPharmacySearchCriteriaBuilder {
        this.isUsingCoordinates = Optional.fromNullable(isUsingCoordinates)
        return this
    }

    /**
     * Arguments are positional and must follow the data class's constructor order; swapping two of
     * the same type, such as name and city, would still compile. Example:
     * builder().isTwentyFourHour(true).build() gives all fields absent except isTwentyFourHour
     * true and isUsingCoordinates false.
     */
    fun build(): MdlPharmacySearchCriteria {
        return MdlPharmacySearchCriteria(name, city, state, zipCode, page, perPage, radiusInMiles, isTwentyFourHour, coordinates, isUsingCoordinates)
    }
}

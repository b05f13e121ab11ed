/*
 * Builds MdlPatientPcpDetail values step by step. The builder copies every field of a starting
 * detail into mutable Optionals. It then lets chained setters replace single fields and assembles
 * a fresh detail on build. Starting from an existing detail gives a modified copy. For example,
 * passing a detail with city "Austin" and then calling city(null).build() returns a copy whose
 * city is absent. Every other field keeps its value.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.fwf.FwfState

/**
 * With no argument the builder starts from the all-absent default detail.
 */
class MdlPatientPcpDetailBuilder(
    mdlPatientPcpDetail: MdlPatientPcpDetail = MdlPatientPcpDetail()
) {

    /**
     * These vars are the builder's only state; they start as the seed's values and change only
     * through the setters below.
     */
    private var firstName: Optional<String> = mdlPatientPcpDetail.firstName
    private var lastName: Optional<String> = mdlPatientPcpDetail.lastName
    private var middleName: Optional<String> = mdlPatientPcpDetail.middleName
    private var address: Optional<String> = mdlPatientPcpDetail.address
    private var email: Optional<String> = mdlPatientPcpDetail.email
    private var practice: Optional<String> = mdlPatientPcpDetail.practice
    private var phone: Optional<String> = mdlPatientPcpDetail.phone
    private var fax: Optional<String> = mdlPatientPcpDetail.fax
    private var zip: Optional<String> = mdlPatientPcpDetail.zip
    private var city: Optional<String> = mdlPatientPcpDetail.city
    private var state: Optional<FwfState> = mdlPatientPcpDetail.state

    /**
     * Each setter wraps its argument with fromNullable, so null becomes absent. It returns this so
     * calls can be chained.
     */
    fun firstName(firstName: String?): MdlPatientPcpDetailBuilder {
        this.firstName = Optional.fromNullable(firstName)
        return this
    }

    fun lastName(lastName: String?): MdlPatientPcpDetailBuilder {
        this.lastName = Optional.fromNullable(lastName)
        return this
    }

    fun middleName(middleName: String?): MdlPatientPcpDetailBuilder {
        this.middleName = Optional.fromNullable(middleName)
        return this
    }

    fun address(address: String?): MdlPatientPcpDetailBuilder {
        this.address = Optional.fromNullable(address)
        return this
    }

    fun email(email: String?): MdlPatientPcpDetailBuilder {
        this.email = Optional.fromNullable(email)
        return this
    }

    fun practice(practice: String?): MdlPatientPcpDetailBuilder {
        this.practice = Optional.fromNullable(practice)
        return this
    }

    fun phone(phone: String?): MdlPatientPcpDetailBuilder {
        this.phone = Optional.fromNullable(phone)
        return this
    }

    fun fax(fax: String?): MdlPatientPcpDetailBuilder {
        this.fax = Optional.fromNullable(fax)
        return this
    }

    fun zip(zip: String?): MdlPatientPcpDetailBuilder {
        this.zip = Optional.fromNullable(zip)
        return this
    }

    fun city(city: String?): MdlPatientPcpDetailBuilder {
        this.city = Optional.fromNullable(city)
        return this
    }

    fun state(state: FwfState?): MdlPatientPcpDetailBuilder {
        this.state = Optional.fromNullable(state)
        return this
    }

    /**
     * Arguments are positional and must follow the constructor's field order. Calling build again
     * makes a separate detail from the current values.
     */
    fun build(): MdlPatientPcpDetail {
        return MdlPatientPcpDetail(
            firstName, lastName, middleName, address,
            email, practice, phone, fax, zip, city, state
        )
    }
}

package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.fwf.FwfState

/**
 * Builder class for {@link MdlPatientPrimaryCarePhysician}.
 */
class MdlPatientPrimaryCarePhysicianBuilder(mdlPatientPrimaryCarePhysician: MdlPatientPrimaryCarePhysician = MdlPatientPrimaryCarePhysician())
{
    /**
     * These fields have no initializer, so the init block below must assign every one before
     * construction ends. Each holds an Optional that is itself never null; an absent value means
     * the field was either never set or set to null.
     */
    private var id: Optional<Int>
    private var firstName: Optional<String>
    private var lastName: Optional<String>
    private var middleName: Optional<String>
    private var practice: Optional<String>
    private var email: Optional<String>
    private var address1: Optional<String>
    private var address2: Optional<String>
    private var city: Optional<String>
    private var state: Optional<FwfState>
    private var zipCode: Optional<String>
    private var countryCode: Optional<String>
    private var phone: Optional<String>
    private var cell: Optional<String>
    private var fax: Optional<String>

    /**
     * @param id primary care physician id
     * @return builder
     */
    fun id(id: Int?): MdlPatientPrimaryCarePhysicianBuilder {
        // fromNullable turns null into absent rather than throwing, as Optional.of would. Passing
        // null therefore clears a value copied from the source model. After this, "unset" and
        // "explicitly null" cannot be told apart.
        this.id = Optional.fromNullable(id)
        return this
    }

    /**
     * @param firstName primary care physician first name
     * @return builder
     */
    fun firstName(firstName: String?): MdlPatientPrimaryCarePhysicianBuilder {
        this.firstName = Optional.fromNullable(firstName)
        return this
    }

    /**
     * @param lastName primary care physician last name
     * @return builder
     */
    fun lastName(lastName: String?): MdlPatientPrimaryCarePhysicianBuilder {
        this.lastName = Optional.fromNullable(lastName)
        return this
    }

    /**
     * @param middleName primary care physician middle name
     * @return builder
     */
    fun middleName(middleName: String?): MdlPatientPrimaryCarePhysicianBuilder {
        this.middleName = Optional.fromNullable(middleName)
        return this
    }

    /**
     * @param practice primary care physician practice
     * @return builder
     */
    fun practice(practice: String?): MdlPatientPrimaryCarePhysicianBuilder {
        this.practice = Optional.fromNullable(practice)
        return this
    }

    /**
     * @param email primary care physician email
     * @return builder
     */
    fun email(email: String?): MdlPatientPrimaryCarePhysicianBuilder {
        this.email = Optional.fromNullable(email)
        return this
    }

    /**
     * @param address1 primary care physician address1
     * @return builder
     */
    fun address1(address1: String?): MdlPatientPrimaryCarePhysicianBuilder {
        this.address1 = Optional.fromNullable(address1)
        return this
    }

    /**
     * @param address2 primary care physician address2
     * @return builder
     */
    fun address2(address2: String?): MdlPatientPrimaryCarePhysicianBuilder {
        this.address2 = Optional.fromNullable(address2)
        return this
    }

    /**
     * @param city primary care physician city
     * @return builder
     */
    fun city(city: String?): MdlPatientPrimaryCarePhysicianBuilder {
        this.city = Optional.fromNullable(city)
        return this
    }

    /**
     * @param state primary care physician state
     * @return builder
     */
    fun state(state: FwfState?): MdlPatientPrimaryCarePhysicianBuilder {
        this.state = Optional.fromNullable(state)
        return this
    }

    /**
     * @param zipCode primary care physician zipCode
     * @return builder
     */
    fun zipCode(zipCode: String?): MdlPatientPrimaryCarePhysicianBuilder {
        this.zipCode = Optional.fromNullable(zipCode)
        return this
    }

    /**
     * @param countryCode primary care physician countryCode
     * @return builder
     */
    fun countryCode(countryCode: String?): MdlPatientPrimaryCarePhysicianBuilder {
        this.countryCode = Optional.fromNullable(countryCode)
        return this
    }

    /**
     * @param phone primary care physician phone
     * @return builder
     */
    fun phone(phone: String?): MdlPatientPrimaryCarePhysicianBuilder {
        this.phone = Optional.fromNullable(phone)
        return this
    }

    /**
     * @param cell primary care physician cell
     * @return builder
     */
    fun cell(cell: String?): MdlPatientPrimaryCarePhysicianBuilder {
        this.cell = Optional.fromNullable(cell)
        return this
    }

    /**
     * @param fax primary care physician fax
     * @return builder
     */
    fun fax(fax: String?): MdlPatientPrimaryCarePhysicianBuilder {
        this.fax = Optional.fromNullable(fax)
        return this
    }

    /**
     * @return immutable primary care physician
     */
    fun build(): MdlPatientPrimaryCarePhysician {
        // Arguments are positional and must follow the model constructor's parameter order. Most
        // of them are Optional<String?>, so swapping two (for example city and zipCode) still
        // compiles and silently puts each value in the other field.
        return MdlPatientPrimaryCarePhysician(id, firstName, lastName, middleName, practice, email, address1, address2, city, state, zipCode, countryCode, phone, cell, fax)
    }

    /**
     * Runs at construction even though it sits after the methods. It seeds every field from the
     * given model, so a builder can edit a copy of an existing physician. Sharing the Optional
     * references is fine, since Optional is immutable and the setters replace them rather than
     * change them.
     */
    init {
        id = mdlPatientPrimaryCarePhysician.id
        firstName = mdlPatientPrimaryCarePhysician.firstName
        lastName = mdlPatientPrimaryCarePhysician.lastName
        middleName = mdlPatientPrimaryCarePhysician.middleName
        practice = mdlPatientPrimaryCarePhysician.practice
        email = mdlPatientPrimaryCarePhysician.email
        address1 = mdlPatientPrimaryCarePhysician.address1
        address2 = mdlPatientPrimaryCarePhysician.address2
        city = mdlPatientPrimaryCarePhysician.city
        state = mdlPatientPrimaryCarePhysician.state
        zipCode = mdlPatientPrimaryCarePhysician.zipCode
        countryCode = mdlPatientPrimaryCarePhysician.countryCode
        phone = mdlPatientPrimaryCarePhysician.phone
        cell = mdlPatientPrimaryCarePhysician.cell
        fax = mdlPatientPrimaryCarePhysician.fax
    }
}

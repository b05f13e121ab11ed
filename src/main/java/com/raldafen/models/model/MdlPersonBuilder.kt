/*
 * Assembles a person record by copying every field from an existing MdlPerson and then letting
 * chained calls replace single fields before build() creates a new MdlPerson. Each field is a
 * Guava Optional, so contact details, account flags, the appointment list and the balance can each
 * be present or absent on their own. The builder keeps its state after build(), so one builder can
 * yield several people that differ only in the fields changed between calls.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.fwf.FwfState

/**
 * Calling it with no argument seeds the fields from a default MdlPerson(). Passing an existing
 * person gives an editable copy of its values.
 */
class MdlPersonBuilder(mdlPerson: MdlPerson = MdlPerson()) {
    private var id: Optional<Int>
    private var firstName: Optional<String>
    private var lastName: Optional<String>
    private var phone: Optional<String>
    private var age: Optional<Int>
    private var affiliationId: Optional<Int>
    private var photoUrl: Optional<String>
    private var address1: Optional<String>
    private var address2: Optional<String>
    private var city: Optional<String>
    /**
     * State is held as an FwfState value, not as text, so only values of that enum can be stored.
     */
    private var state: Optional<FwfState>
    private var zip: Optional<String>
    private var isPrimary: Optional<Boolean>
    private var isPrimaryAuthorized: Optional<Boolean>
    private var isEmailConfirmed: Optional<Boolean>
    private var email: Optional<String>
    private var isActiveUser: Optional<Boolean>
    private var isCanAccessMe: Optional<Boolean>
    /**
     * The Optional wraps the list reference the caller supplied or the template returned; the
     * builder does not build a list of its own.
     */
    private var upcomingAppointmentList: Optional<List<MdlPatientUpcomingAppointment>>
    private var pendingBalance: Optional<Double>

    /**
     * Each setter stores Optional.fromNullable of its argument, so null makes the field absent
     * even if the template had a value, e.g. MdlPersonBuilder(p).phone(null).build() yields p with
     * no phone. Returning this allows chaining.
     */
    fun id(id: Int?): MdlPersonBuilder {
        this.id = Optional.fromNullable(id)
        return this
    }

    fun firstName(firstName: String?): MdlPersonBuilder {
        this.firstName = Optional.fromNullable(firstName)
        return this
    }

    fun lastName(lastName: String?): MdlPersonBuilder {
        this.lastName = Optional.fromNullable(lastName)
        return this
    }

    fun phone(phone: String?): MdlPersonBuilder {
        this.phone = Optional.fromNullable(phone)
        return this
    }

    fun age(age: Int?): MdlPersonBuilder {
        this.age = Optional.fromNullable(age)
        return this
    }

    fun affiliationId(affiliationId: Int?): MdlPersonBuilder {
        this.affiliationId = Optional.fromNullable(affiliationId)
        return this
    }

    fun photoUrl(photoUrl: String?): MdlPersonBuilder {
        this.photoUrl = Optional.fromNullable(photoUrl)
        return this
    }

    fun address1(address1: String?): MdlPersonBuilder {
        this.address1 = Optional.fromNullable(address1)
        return this
    }

    fun address2(address2: String?): MdlPersonBuilder {
        this.address2 = Optional.fromNullable(address2)
        return this
    }

    fun city(city: String?): MdlPersonBuilder {
        this.city = Optional.fromNullable(city)
        return this
    }

    fun state(state: FwfState?): MdlPersonBuilder {
        this.state = Optional.fromNullable(state)
        return this
    }

    fun zip(zip: String?): MdlPersonBuilder {
        this.zip = Optional.fromNullable(zip)
        return this
    }

    fun isPrimary(isPrimary: Boolean?): MdlPersonBuilder {
        this.isPrimary = Optional.fromNullable(isPrimary)
        return this
    }

    fun isPrimaryAuthorized(isPrimaryAuthorized: Boolean?): MdlPersonBuilder {
        this.isPrimaryAuthorized = Optional.fromNullable(isPrimaryAuthorized)
        return this
    }

    fun isEmailConfirmed(isEmailConfirmed: Boolean?): MdlPersonBuilder {
        this.isEmailConfirmed = Optional.fromNullable(isEmailConfirmed)
        return this
    }

    fun email(email: String?): MdlPersonBuilder {
        this.email = Optional.fromNullable(email)
        return this
    }

    fun isActiveUser(isActiveUser: Boolean?): MdlPersonBuilder {
        this.isActiveUser = Optional.fromNullable(isActiveUser)
        return this
    }

    fun isCanAccessMe(isCanAccessMe: Boolean?): MdlPersonBuilder {
        this.isCanAccessMe = Optional.fromNullable(isCanAccessMe)
        return this
    }

    fun upcomingAppointmentList(upcomingAppointmentList: List<MdlPatientUpcomingAppointment>?): MdlPersonBuilder {
        this.upcomingAppointmentList = Optional.fromNullable(upcomingAppointmentList)
        return this
    }

    /**
     * A Double balance is stored as given; no rounding or sign check happens here.
     */
    fun pendingBalance(pendingBalance: Double?): MdlPersonBuilder {
        this.pendingBalance = Optional.fromNullable(pendingBalance)
        return this
    }

    /**
     * Arguments are matched to MdlPerson's constructor by position, so this order must track its
     * parameter list. Mixing up same-typed neighbours such as address1 and address2, or isPrimary
     * and isPrimaryAuthorized, would compile but swap values.
     */
    fun build(): MdlPerson {
        return MdlPerson(
                id, firstName, lastName, phone,
                age, affiliationId, photoUrl, address1,
                address2, city, state, zip,
                isPrimary, isPrimaryAuthorized, isEmailConfirmed, email,
                isActiveUser, isCanAccessMe, upcomingAppointmentList, pendingBalance)
    }

    /**
     * Every declared property must be assigned here, because none has an initializer. Adding a
     * field also needs a setter and a matching position in build().
     */
    init {
        id = mdlPerson.id
        firstName = mdlPerson.firstName
        lastName = mdlPerson.lastName
        phone = mdlPerson.phone
        age = mdlPerson.age
        affiliationId = mdlPerson.affiliationId
        photoUrl = mdlPerson.photoUrl
        address1 = mdlPerson.address1
        address2 = mdlPerson.address2
        city = mdlPerson.city
        state = mdlPerson.state
        zip = mdlPerson.zip
        isPrimary = mdlPerson.isPrimary
        isPrimaryAuthorized = mdlPerson.isPrimaryAuthorized
        isEmailConfirmed = mdlPerson.isEmailConfirmed
        email = mdlPerson.email
        isActiveUser = mdlPerson.isActiveUser
        isCanAccessMe = mdlPerson.isCanAccessMe
        upcomingAppointmentList = mdlPerson.upcomingAppointmentList
        pendingBalance = mdlPerson.pendingBalance
    }
}

/*
 * Gathers the fields of a MdlPatientWrapperFamilyMember one at a time and then creates a new
 * instance from them. The constructor fills every private field from an existing instance, so a
 * caller can copy one and change only a few fields. With no argument, it starts from the model's
 * no-argument instance instead. Each setter turns a nullable value into a Guava Optional and
 * returns the same builder, so the calls chain in any order. Calling build passes the current
 * values to the model's constructor.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.fwf.FwfGender
import com.raldafen.models.enumz.fwf.FwfRelationship
import com.raldafen.models.enumz.fwf.FwfState
import java.util.Date

/**
 * The builder holds mutable state, so sharing it or reusing it changes what later build calls
 * return. Objects that were already built keep their values, because each setter assigns a new
 * Optional to its field and does not change the old one.
 */
class MdlPatientWrapperFamilyMemberBuilder(mdlPatientWrapperFamilyMember: MdlPatientWrapperFamilyMember = MdlPatientWrapperFamilyMember()) {
    private var id: Optional<Int> = mdlPatientWrapperFamilyMember.id
    private var fullName: Optional<String> = mdlPatientWrapperFamilyMember.fullName
    private var firstName: Optional<String> = mdlPatientWrapperFamilyMember.firstName
    private var lastName: Optional<String> = mdlPatientWrapperFamilyMember.lastName
    private var email: Optional<String> = mdlPatientWrapperFamilyMember.email
    private var username: Optional<String> = mdlPatientWrapperFamilyMember.username
    private var gender: Optional<FwfGender> = mdlPatientWrapperFamilyMember.gender
    private var age: Optional<Int> = mdlPatientWrapperFamilyMember.age
    private var phone: Optional<String> = mdlPatientWrapperFamilyMember.phone
    private var address1: Optional<String> = mdlPatientWrapperFamilyMember.address1
    private var address2: Optional<String> = mdlPatientWrapperFamilyMember.address2
    private var city: Optional<String> = mdlPatientWrapperFamilyMember.city
    private var state: Optional<FwfState> = mdlPatientWrapperFamilyMember.state
    private var zipCode: Optional<String> = mdlPatientWrapperFamilyMember.zipCode
    private var birthDate: Optional<Date> = mdlPatientWrapperFamilyMember.birthDate
    private var parentId: Optional<Int> = mdlPatientWrapperFamilyMember.parentId
    private var photoUrl: Optional<String> = mdlPatientWrapperFamilyMember.photoUrl
    private var isPrimaryAuthorized: Optional<Boolean> = mdlPatientWrapperFamilyMember.isPrimaryAuthorized
    private var isEmailConfirmed: Optional<Boolean> = mdlPatientWrapperFamilyMember.isEmailConfirmed
    private var isCanAccessMe: Optional<Boolean> = mdlPatientWrapperFamilyMember.isCanAccessMe
    /**
     * The list reference is stored exactly as it is passed in, and this builder makes no copy of
     * it.
     */
    private var upcomingAppointmentList: Optional<List<MdlPatientUpcomingAppointment>> = mdlPatientWrapperFamilyMember.upcomingAppointmentList
    /**
     * This field has no setter in this class, so build always passes on the relationship that the
     * seed instance held.
     */
    private var relationship: Optional<FwfRelationship> = mdlPatientWrapperFamilyMember.relationship

    fun id(id: Int?): MdlPatientWrapperFamilyMemberBuilder {
        // A null argument becomes Optional.absent(), so passing null clears a value copied from
        // the seed. For example, calling id(null) on a builder seeded with an instance whose id is
        // present produces a built instance whose id is absent.
        this.id = Optional.fromNullable(id)
        return this
    }

    fun fullName(fullName: String?): MdlPatientWrapperFamilyMemberBuilder {
        this.fullName = Optional.fromNullable(fullName)
        return this

    }

    fun firstName(firstName: String?): MdlPatientWrapperFamilyMemberBuilder {
        this.firstName = Optional.fromNullable(firstName)
        return this
    }

    fun lastName(lastName: String?): MdlPatientWrapperFamilyMemberBuilder {
        this.lastName = Optional.fromNullable(lastName)
        return this

    }

    fun email(email: String?): MdlPatientWrapperFamilyMemberBuilder {
        this.email = Optional.fromNullable(email)
        return this

    }

    fun username(username: String?): MdlPatientWrapperFamilyMemberBuilder {
        this.username = Optional.fromNullable(username)
        return this
    }

    fun gender(gender: FwfGender?): MdlPatientWrapperFamilyMemberBuilder {
        this.gender = Optional.fromNullable(gender)
        return this

    }

    fun age(age: Int?): MdlPatientWrapperFamilyMemberBuilder {
        this.age = Optional.fromNullable(age)
        return this

    }

    fun phone(phone: String?): MdlPatientWrapperFamilyMemberBuilder {
        this.phone = Optional.fromNullable(phone)
        return this

    }

    fun address1(address1: String?): MdlPatientWrapperFamilyMemberBuilder {
        this.address1 = Optional.fromNullable(address1)
        return this

    }

    fun address2(address2: String?): MdlPatientWrapperFamilyMemberBuilder {
        this.address2 = Optional.fromNullable(address2)
        return this

    }

    fun city(city: String?): MdlPatientWrapperFamilyMemberBuilder {
        this.city = Optional.fromNullable(city)
        return this

    }

    fun state(state: FwfState?): MdlPatientWrapperFamilyMemberBuilder {
        this.state = Optional.fromNullable(state)
        return this

    }

    fun zipCode(zipCode: String?): MdlPatientWrapperFamilyMemberBuilder {
        this.zipCode = Optional.fromNullable(zipCode)
        return this

    }

    fun birthDate(birthDate: Date?): MdlPatientWrapperFamilyMemberBuilder {
        this.birthDate = Optional.fromNullable(birthDate)
        return this

    }

    fun parentId(parentId: Int?): MdlPatientWrapperFamilyMemberBuilder {
        this.parentId = Optional.fromNullable(parentId)
        return this

    }

    fun photoUrl(photoUrl: String?): MdlPatientWrapperFamilyMemberBuilder {
        this.photoUrl = Optional.fromNullable(photoUrl)
        return this
    }

    /**
     * A null argument becomes absent, while false becomes present(false), so the two cases stay
     * distinct in the built instance.
     */
    fun isPrimaryAuthorized(isPrimaryAuthorized: Boolean?): MdlPatientWrapperFamilyMemberBuilder {
        this.isPrimaryAuthorized = Optional.fromNullable(isPrimaryAuthorized)
        return this

    }

    fun isEmailConfirmed(isEmailConfirmed: Boolean?): MdlPatientWrapperFamilyMemberBuilder {
        this.isEmailConfirmed = Optional.fromNullable(isEmailConfirmed)
        return this
    }

    fun isCanAccessMe(isCanAccessMe: Boolean?): MdlPatientWrapperFamilyMemberBuilder {
        this.isCanAccessMe = Optional.fromNullable(isCanAccessMe)
        return this
    }

    /**
     * An empty list is not null, so it is stored as a present empty list rather than as absent.
     * Readers can therefore tell "no appointments" apart from "not set".
     */
    fun upcomingAppointmentList(upcomingAppointmentList: List<MdlPatientUpcomingAppointment>?): MdlPatientWrapperFamilyMemberBuilder {
        this.upcomingAppointmentList = Optional.fromNullable(upcomingAppointmentList)
        return this
    }

    /**
     * The arguments are positional, and many of them share the type Optional<String>, so this
     * order must match the model constructor's parameter order. Swapping address1 and address2,
     * for example, would still compile. Each call returns a new instance and leaves the builder
     * usable for further changes.
     */
    fun build(): MdlPatientWrapperFamilyMember {
        return MdlPatientWrapperFamilyMember(id, fullName, firstName, lastName, email, username, gender, age, phone, address1, address2, city, state, zipCode, birthDate, parentId, photoUrl, isPrimaryAuthorized, isEmailConfirmed, isCanAccessMe, upcomingAppointmentList, relationship)
    }
}

/*
 * Accumulates the fields of an MdlNewFamilyMemberInfo in mutable Guava Optional slots and
 * assembles a new instance from them. The constructor seeds all twenty slots from a given
 * instance, or from a default-constructed one when none is passed. Each fluent setter replaces one
 * slot with Optional.fromNullable of its argument and returns the same builder. build passes every
 * slot positionally to the MdlNewFamilyMemberInfo constructor. Setters may be called in any order
 * and more than once, with the last call for a field winning.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.fwf.FwfGender
import com.raldafen.models.enumz.fwf.FwfRelationship
import com.raldafen.models.enumz.fwf.FwfState

/**
 * Seeding from an existing instance lets callers derive a modified copy: for example, a builder
 * seeded with an existing info and then called with city(x) builds a value with every field of the
 * existing info except city.
 */
class MdlNewFamilyMemberInfoBuilder constructor(mdlNewFamilyMemberInfo: MdlNewFamilyMemberInfo = MdlNewFamilyMemberInfo()) {

    /**
     * Each slot starts as the seed's own Optional reference rather than a copy, which is harmless
     * because Guava's Optional is immutable; build hands the slots on as they are.
     */
    private var relationship: Optional<FwfRelationship> = mdlNewFamilyMemberInfo.relationship

    private var firstName: Optional<String> = mdlNewFamilyMemberInfo.firstName

    private var lastName: Optional<String> = mdlNewFamilyMemberInfo.lastName

    private var email: Optional<String> = mdlNewFamilyMemberInfo.email

    private var emailConfirmation: Optional<String> = mdlNewFamilyMemberInfo.emailConfirmation

    private var username: Optional<String> = mdlNewFamilyMemberInfo.username

    private var password: Optional<String> = mdlNewFamilyMemberInfo.password

    private var passwordConfirmation: Optional<String> = mdlNewFamilyMemberInfo.passwordConfirmation

    private var gender: Optional<FwfGender> = mdlNewFamilyMemberInfo.gender

    private var phone: Optional<String> = mdlNewFamilyMemberInfo.phone

    private var address1: Optional<String> = mdlNewFamilyMemberInfo.address1

    private var address2: Optional<String> = mdlNewFamilyMemberInfo.address2

    private var city: Optional<String> = mdlNewFamilyMemberInfo.city

    private var state: Optional<FwfState> = mdlNewFamilyMemberInfo.state

    private var zipCode: Optional<String> = mdlNewFamilyMemberInfo.zipCode

    private var country: Optional<String> = mdlNewFamilyMemberInfo.country

    private var securityId: Optional<String> = mdlNewFamilyMemberInfo.securityId

    private var answer: Optional<String> = mdlNewFamilyMemberInfo.answer

    private var birthDate: Optional<String> = mdlNewFamilyMemberInfo.birthDate

    private var memberId: Optional<String> = mdlNewFamilyMemberInfo.memberId

    /**
     * A null argument stores Optional.absent(), so it clears any value taken from the seed, while
     * a non-null argument is wrapped as present. Returning this is what allows chaining, and every
     * setter below follows the same pattern.
     */
    fun relationship(relationship: FwfRelationship?): MdlNewFamilyMemberInfoBuilder {
        this.relationship = Optional.fromNullable(relationship)
        return this
    }

    fun firstName(firstName: String?): MdlNewFamilyMemberInfoBuilder {
        this.firstName = Optional.fromNullable(firstName)
        return this
    }

    fun lastName(lastName: String?): MdlNewFamilyMemberInfoBuilder {
        this.lastName = Optional.fromNullable(lastName)
        return this
    }

    fun email(email: String?): MdlNewFamilyMemberInfoBuilder {
        this.email = Optional.fromNullable(email)
        return this
    }

    fun emailConfirmation(emailConfirmation: String?): MdlNewFamilyMemberInfoBuilder {
        this.emailConfirmation = Optional.fromNullable(emailConfirmation)
        return this
    }

    fun username(username: String?): MdlNewFamilyMemberInfoBuilder {
        this.username = Optional.fromNullable(username)
        return this
    }

    /**
     * The value is stored as given; no setter or build compares it with passwordConfirmation, and
     * email with emailConfirmation is not compared either, so a mismatched pair reaches the built
     * object unchanged.
     */
    fun password(password: String?): MdlNewFamilyMemberInfoBuilder {
        this.password = Optional.fromNullable(password)
        return this
    }

    fun passwordConfirmation(passwordConfirmation: String?): MdlNewFamilyMemberInfoBuilder {
        this.passwordConfirmation = Optional.fromNullable(passwordConfirmation)
        return this
    }

    fun gender(gender: FwfGender?): MdlNewFamilyMemberInfoBuilder {
        this.gender = Optional.fromNullable(gender)
        return this
    }

    fun phone(phone: String?): MdlNewFamilyMemberInfoBuilder {
        this.phone = Optional.fromNullable(phone)
        return this
    }

    fun address1(address1: String?): MdlNewFamilyMemberInfoBuilder {
        this.address1 = Optional.fromNullable(address1)
        return this
    }

    fun address2(address2: String?): MdlNewFamilyMemberInfoBuilder {
        this.address2 = Optional.fromNullable(address2)
        return this
    }

    fun city(city: String?): MdlNewFamilyMemberInfoBuilder {
        this.city = Optional.fromNullable(city)
        return this
    }

    /**
     * Takes the FwfState enum rather than a String, so any state set here is already one of that
     * enum's constants.
     */
    fun state(state: FwfState?): MdlNewFamilyMemberInfoBuilder {
        this.state = Optional.fromNullable(state)
        return this
    }

    fun zipCode(zipCode: String?): MdlNewFamilyMemberInfoBuilder {
        this.zipCode = Optional.fromNullable(zipCode)
        return this
    }

    fun country(country: String?): MdlNewFamilyMemberInfoBuilder {
        this.country = Optional.fromNullable(country)
        return this
    }

    fun securityId(securityId: String?): MdlNewFamilyMemberInfoBuilder {
        this.securityId = Optional.fromNullable(securityId)
        return this
    }

    fun answer(answer: String?): MdlNewFamilyMemberInfoBuilder {
        this.answer = Optional.fromNullable(answer)
        return this
    }

    fun birthDate(birthDate: String?): MdlNewFamilyMemberInfoBuilder {
        this.birthDate = Optional.fromNullable(birthDate)
        return this
    }

    fun memberId(memberId: String?): MdlNewFamilyMemberInfoBuilder {
        this.memberId = Optional.fromNullable(memberId)
        return this
    }

    /**
     * Builds a new instance each time from the current slots and leaves the builder's state as it
     * is, so later setter calls plus another build yield a separate object.
     */
    fun build(): MdlNewFamilyMemberInfo {
        // The arguments are positional and must follow the order of MdlNewFamilyMemberInfo's
        // constructor parameters. Most of these slots are Optional<String>, so swapping two of
        // them would still compile and would silently move values between fields.
        return MdlNewFamilyMemberInfo(this.relationship, this.firstName, this.lastName, this.email, this.emailConfirmation, this.username, this.password, this.passwordConfirmation, this.gender, this.phone, this.address1, this.address2, this.city, this.state, this.zipCode, this.country, this.securityId, this.answer, this.birthDate, this.memberId)
    }
}

/*
 * Builds MdlPatientRegistration values. It first seeds one Optional field per registration
 * property, taking each from a source registration, or from a default-constructed one when none is
 * given. Chained setters can then replace any of these fields, and build passes all of them to the
 * constructor. Each setter wraps its argument with Optional.fromNullable, so a null argument
 * leaves that field absent rather than failing. The fields stay on the builder, so build can be
 * called more than once, and each call reflects every setter call made so far.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.fwf.FwfGender
import com.raldafen.models.enumz.fwf.FwfState
import java.util.Date

/**
 * Passing an existing registration gives a copy-and-modify path: any field left untouched keeps
 * the source's Optional value in the result.
 */
class MdlPatientRegistrationBuilder(mdlPatientRegistration: MdlPatientRegistration = MdlPatientRegistration()) {
    /**
     * Each field starts with the source's value for the same property and changes only through its
     * own setter. Nothing in this builder validates fields or checks one field against another.
     */
    private var id: Optional<Int> = mdlPatientRegistration.id
    private var firstName: Optional<String> = mdlPatientRegistration.firstName
    private var lastName: Optional<String> = mdlPatientRegistration.lastName
    private var middleName: Optional<String> = mdlPatientRegistration.middleName
    private var username: Optional<String> = mdlPatientRegistration.username
    private var email: Optional<String> = mdlPatientRegistration.email
    private var emailConfirmation: Optional<String> = mdlPatientRegistration.emailConfirmation
    private var password: Optional<String> = mdlPatientRegistration.password
    private var passwordConfirmation: Optional<String> = mdlPatientRegistration.passwordConfirmation
    private var emailSubscription: Optional<Boolean> = mdlPatientRegistration.emailSubscription
    private var address1: Optional<String> = mdlPatientRegistration.address1
    private var address2: Optional<String> = mdlPatientRegistration.address2
    private var city: Optional<String> = mdlPatientRegistration.city
    private var zip: Optional<String> = mdlPatientRegistration.zip
    private var phone: Optional<String> = mdlPatientRegistration.phone
    private var workPhone: Optional<String> = mdlPatientRegistration.workPhone
    private var state: Optional<FwfState> = mdlPatientRegistration.state
    private var gender: Optional<FwfGender> = mdlPatientRegistration.gender
    private var birthDate: Optional<Date> = mdlPatientRegistration.birthDate
    private var securityId1: Optional<String> = mdlPatientRegistration.securityId1
    private var securityId2: Optional<String> = mdlPatientRegistration.securityId2
    private var answer1: Optional<String> = mdlPatientRegistration.answer1
    private var answer2: Optional<String> = mdlPatientRegistration.answer2
    private var affiliationId: Optional<Int> = mdlPatientRegistration.affiliationId
    private var affiliationName: Optional<String> = mdlPatientRegistration.affiliationName
    private var affiliationDisplayName: Optional<String> = mdlPatientRegistration.affiliationDisplayName
    private var eligibilityCheckToken: Optional<String> = mdlPatientRegistration.eligibilityCheckToken
    private var termsOfService: Optional<Boolean> = mdlPatientRegistration.termsOfService
    private var memberId: Optional<String> = mdlPatientRegistration.memberId
    private var registrationType: Optional<String> = mdlPatientRegistration.registrationType
    private var dependent: Optional<Boolean> = mdlPatientRegistration.dependent
    private var skipEligibilityCheck: Optional<MdlPatientSkipEligibilityCheck> = mdlPatientRegistration.skipEligibilityCheck

    /**
     * Like every setter, returns this builder via apply so calls chain. id(5) stores present 5,
     * while id(null) stores absent, clearing any value taken from the source registration.
     */
    fun id(id: Int?) = apply { this.id = Optional.fromNullable(id) }

    fun firstName(firstName: String?) = apply { this.firstName = Optional.fromNullable(firstName) }

    fun lastName(lastName: String?) = apply { this.lastName = Optional.fromNullable(lastName) }

    fun middleName(middleName: String?) = apply { this.middleName = Optional.fromNullable(middleName) }

    fun username(username: String?) = apply { this.username = Optional.fromNullable(username) }

    fun email(email: String?) = apply { this.email = Optional.fromNullable(email) }

    fun emailConfirmation(emailConfirmation: String?) = apply { this.emailConfirmation = Optional.fromNullable(emailConfirmation) }

    /**
     * password and passwordConfirmation are stored separately and are never compared here.
     */
    fun password(password: String?) = apply { this.password = Optional.fromNullable(password) }

    fun passwordConfirmation(passwordConfirmation: String?) = apply { this.passwordConfirmation = Optional.fromNullable(passwordConfirmation) }

    /**
     * For the Boolean setters, null and false differ: emailSubscription(false) stores present
     * false, while emailSubscription(null) stores absent.
     */
    fun emailSubscription(emailSubscription: Boolean?) = apply { this.emailSubscription = Optional.fromNullable(emailSubscription) }

    fun address1(address1: String?) = apply { this.address1 = Optional.fromNullable(address1) }

    fun address2(address2: String?) = apply { this.address2 = Optional.fromNullable(address2) }

    fun city(city: String?) = apply { this.city = Optional.fromNullable(city) }

    fun zip(zip: String?) = apply { this.zip = Optional.fromNullable(zip) }

    fun phone(phone: String?) = apply { this.phone = Optional.fromNullable(phone) }

    fun workPhone(workPhone: String?) = apply { this.workPhone = Optional.fromNullable(workPhone) }

    /**
     * The state and gender setters take the enum types directly, so only an FwfState or FwfGender
     * constant can be stored, or absent for null.
     */
    fun state(state: FwfState?) = apply { this.state = Optional.fromNullable(state) }

    fun gender(gender: FwfGender?) = apply { this.gender = Optional.fromNullable(gender) }

    fun birthDate(birthDate: Date?) = apply { this.birthDate = Optional.fromNullable(birthDate) }

    fun securityId1(securityId1: String?) = apply { this.securityId1 = Optional.fromNullable(securityId1) }

    fun securityId2(securityId2: String?) = apply { this.securityId2 = Optional.fromNullable(securityId2) }

    fun answer1(answer1: String?) = apply { this.answer1 = Optional.fromNullable(answer1) }

    fun answer2(answer2: String?) = apply { this.answer2 = Optional.fromNullable(answer2) }

    /**
     * affiliationId, affiliationName and affiliationDisplayName are set independently, and the
     * builder does not keep them consistent with one another.
     */
    fun affiliationId(affiliationId: Int?) = apply { this.affiliationId = Optional.fromNullable(affiliationId) }

    fun affiliationName(affiliationName: String?) = apply { this.affiliationName = Optional.fromNullable(affiliationName) }

    fun affiliationDisplayName(affiliationDisplayName: String?) = apply { this.affiliationDisplayName = Optional.fromNullable(affiliationDisplayName) }

    fun eligibilityCheckToken(eligibilityCheckToken: String?) = apply { this.eligibilityCheckToken = Optional.fromNullable(eligibilityCheckToken) }

    fun termsOfService(termsOfService: Boolean?) = apply { this.termsOfService = Optional.fromNullable(termsOfService) }

    fun memberId(memberId: String?) = apply { this.memberId = Optional.fromNullable(memberId) }

    fun registrationType(registrationType: String?) = apply { this.registrationType = Optional.fromNullable(registrationType) }

    fun dependent(dependent: Boolean?) = apply { this.dependent = Optional.fromNullable(dependent) }

    /**
     * Wraps the given MdlPatientSkipEligibilityCheck object in Optional, or stores absent for
     * null.
     */
    fun skipEligibilityCheck(skipEligibilityCheck: MdlPatientSkipEligibilityCheck?) = apply { this.skipEligibilityCheck = Optional.fromNullable(skipEligibilityCheck) }

    /**
     * All 32 arguments are passed by position, so their order must match the
     * MdlPatientRegistration constructor's parameter order. Many of them are Optional<String>, so
     * swapping two would still compile but put values in the wrong properties. Adding a property
     * means adding a field, a setter and an argument here.
     */
    fun build() = MdlPatientRegistration(id, firstName, lastName, middleName, username, email, emailConfirmation, password, passwordConfirmation, emailSubscription, address1, address2, city, zip, phone, workPhone, state, gender, birthDate, securityId1, securityId2, answer1, answer2, affiliationId, affiliationName, affiliationDisplayName, eligibilityCheckToken, termsOfService, memberId, registrationType, dependent, skipEligibilityCheck)
}

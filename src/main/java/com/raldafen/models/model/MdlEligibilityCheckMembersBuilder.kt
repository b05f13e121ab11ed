/*
 * Builds MdlEligibilityCheckMembers step by step: the constructor copies every field out of a
 * starting instance, each setter replaces one copied field, and build assembles a new instance
 * from the current values. Because it is seeded from an instance, the builder can make a changed
 * copy of an existing record as well as a fresh one.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.fwf.FwfGender
import com.raldafen.models.enumz.fwf.FwfState
import java.util.Date

class MdlEligibilityCheckMembersBuilder(
    mdlEligibilityCheckMembers: MdlEligibilityCheckMembers = MdlEligibilityCheckMembers()
) {
    /**
     * Seeding from the given instance means any field never set keeps its starting value; with the
     * default argument that value is absent.
     */
    private var id = mdlEligibilityCheckMembers.id
    private var memberId = mdlEligibilityCheckMembers.memberId
    private var firstName = mdlEligibilityCheckMembers.firstName
    private var lastName = mdlEligibilityCheckMembers.lastName
    private var email = mdlEligibilityCheckMembers.email
    private var address1 = mdlEligibilityCheckMembers.address1
    private var address2 = mdlEligibilityCheckMembers.address2
    private var city = mdlEligibilityCheckMembers.city
    private var state = mdlEligibilityCheckMembers.state
    private var country = mdlEligibilityCheckMembers.country
    private var phone = mdlEligibilityCheckMembers.phone
    private var emergencyContactNumber = mdlEligibilityCheckMembers.emergencyContactNumber
    private var birthDate = mdlEligibilityCheckMembers.birthDate
    private var gender = mdlEligibilityCheckMembers.gender
    private var zipCode = mdlEligibilityCheckMembers.zipCode

    /**
     * Each setter wraps its argument with Optional.fromNullable, so passing null makes the field
     * absent rather than storing a null, and apply returns this builder so calls can be chained.
     */
    fun id(id: Int?) =  apply { this.id = Optional.fromNullable(id) }
    fun memberId(memberId: String?) =  apply { this.memberId = Optional.fromNullable(memberId) }
    fun firstName(firstName: String?) =  apply { this.firstName = Optional.fromNullable(firstName) }
    fun lastName(lastName: String?) =  apply { this.lastName = Optional.fromNullable(lastName) }
    fun email(email: String?) =  apply { this.email = Optional.fromNullable(email) }
    fun address1(address1: String?) =  apply { this.address1 = Optional.fromNullable(address1) }
    fun address2(address2: String?) =  apply { this.address2 = Optional.fromNullable(address2) }
    fun city(city: String?) =  apply { this.city = Optional.fromNullable(city) }
    fun state(state: FwfState?) =  apply { this.state = Optional.fromNullable(state) }
    fun country(country: String?) =  apply { this.country = Optional.fromNullable(country) }
    fun phone(phone: String?) =  apply { this.phone = Optional.fromNullable(phone) }
    fun emergencyContactNumber(emergencyContactNumber: String?) =  apply { this.emergencyContactNumber = Optional.fromNullable(emergencyContactNumber) }
    fun birthDate(birthDate: Date?) =  apply { this.birthDate = Optional.fromNullable(birthDate) }
    fun gender(gender: FwfGender?) =  apply { this.gender = Optional.fromNullable(gender) }
    fun zipCode(zipCode: String?) =  apply { this.zipCode = Optional.fromNullable(zipCode) }
    /**
     * Arguments are passed by position and must stay in the data class's constructor order; build
     * leaves the builder unchanged, so calling it again returns another equal instance.
     */
    fun build() =  MdlEligibilityCheckMembers(id, memberId, firstName, lastName, email, address1, address2, city, state, country, phone, emergencyContactNumber, birthDate, gender, zipCode)

}

/*
 * Assembles MdlEligibleMember instances step by step: the constructor seeds every field from an
 * existing member (or a default-constructed one), chained setters overwrite single fields, and
 * build() passes the current values into a new MdlEligibleMember. Every field is held as a Guava
 * Optional, so a value is either present or absent instead of null. The builder is mutable and
 * build() does not reset it, so several members can be built from one builder, each reflecting
 * whatever setters ran before that call.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.fwf.FwfGender
import com.raldafen.models.enumz.fwf.FwfState
import java.util.Date

/**
 * MdlEligibleMember Builder class.
 */
class MdlEligibleMemberBuilder {
  /**
   * All thirty fields have non-nullable Optional types; a missing value is Optional.absent(), not
   * a Kotlin null, and that is what build() hands on to MdlEligibleMember.
   */
  private var id: Optional<Int>
  private var userId: Optional<Int>
  private var fullName: Optional<String>
  private var firstName: Optional<String>
  private var lastName: Optional<String>
  private var middleName: Optional<String>
  private var suffix: Optional<String>
  private var prefix: Optional<String>
  private var businessName: Optional<String>
  private var address1: Optional<String>
  private var address2: Optional<String>
  private var city: Optional<String>
  private var state: Optional<FwfState>
  private var zip: Optional<String>
  private var email: Optional<String>
  private var phone: Optional<String>
  private var cell: Optional<String>
  private var fax: Optional<String>
  private var birthDate: Optional<Date>
  private var gender: Optional<FwfGender>
  private var isEmailConfirmed: Optional<Boolean>
  private var parentId: Optional<Int>
  private var emergencyContactNumber: Optional<String>
  private var workPhone: Optional<String>
  private var affiliationId: Optional<Int>
  private var isActive: Optional<Boolean>
  private var isPrimaryAuthorized: Optional<Boolean>
  private var isActiveUser: Optional<Boolean>
  private var isCanAccessMe: Optional<Boolean>
  /**
   * Holds the appointment list reference itself; neither the constructor nor the setter below
   * copies the list.
   */
  private var upcomingAppointmentList: Optional<List<MdlPatientUpcomingAppointment>>

  @JvmOverloads
  constructor(mdlEligibleMember: MdlEligibleMember = MdlEligibleMember()) {
    this.id = mdlEligibleMember.id
    this.userId = mdlEligibleMember.userId
    this.fullName = mdlEligibleMember.fullName
    this.firstName = mdlEligibleMember.firstName
    this.lastName = mdlEligibleMember.lastName
    this.middleName = mdlEligibleMember.middleName
    this.suffix = mdlEligibleMember.suffix
    this.prefix = mdlEligibleMember.prefix
    this.businessName = mdlEligibleMember.businessName
    this.address1 = mdlEligibleMember.address1
    this.address2 = mdlEligibleMember.address2
    this.city = mdlEligibleMember.city
    this.state = mdlEligibleMember.state
    this.zip = mdlEligibleMember.zip
    this.email = mdlEligibleMember.email
    this.phone = mdlEligibleMember.phone
    this.cell = mdlEligibleMember.cell
    this.fax = mdlEligibleMember.fax
    this.birthDate = mdlEligibleMember.birthDate
    this.gender = mdlEligibleMember.gender
    this.isEmailConfirmed = mdlEligibleMember.isEmailConfirmed
    this.parentId = mdlEligibleMember.parentId
    this.emergencyContactNumber = mdlEligibleMember.emergencyContactNumber
    this.workPhone = mdlEligibleMember.workPhone
    this.affiliationId = mdlEligibleMember.affiliationId
    this.isActive = mdlEligibleMember.isActive
    this.isPrimaryAuthorized = mdlEligibleMember.isPrimaryAuthorized
    this.isActiveUser = mdlEligibleMember.isActiveUser
    this.isCanAccessMe = mdlEligibleMember.isCanAccessMe
    this.upcomingAppointmentList = mdlEligibleMember.upcomingAppointmentList
  }

  /**
   * Each setter follows this pattern: Optional.fromNullable turns null into absent and any other
   * value into present, then the builder returns itself for chaining; id(5) stores Optional.of(5),
   * while id(null) stores Optional.absent() and so clears an id taken from the source member.
   */
  fun id(id: Int?): MdlEligibleMemberBuilder {
    this.id = Optional.fromNullable(id)
    return this
  }

  fun userId(userId: Int?): MdlEligibleMemberBuilder {
    this.userId = Optional.fromNullable(userId)
    return this
  }

  fun fullName(fullName: String?): MdlEligibleMemberBuilder {
    this.fullName = Optional.fromNullable(fullName)
    return this
  }

  fun firstName(firstName: String?): MdlEligibleMemberBuilder {
    this.firstName = Optional.fromNullable(firstName)
    return this
  }

  fun lastName(lastName: String?): MdlEligibleMemberBuilder {
    this.lastName = Optional.fromNullable(lastName)
    return this
  }

  fun middleName(middleName: String?): MdlEligibleMemberBuilder {
    this.middleName = Optional.fromNullable(middleName)
    return this
  }

  fun suffix(suffix: String?): MdlEligibleMemberBuilder {
    this.suffix = Optional.fromNullable(suffix)
    return this
  }

  fun prefix(prefix: String?): MdlEligibleMemberBuilder {
    this.prefix = Optional.fromNullable(prefix)
    return this
  }

  fun businessName(businessName: String?): MdlEligibleMemberBuilder {
    this.businessName = Optional.fromNullable(businessName)
    return this
  }

  fun address1(address1: String?): MdlEligibleMemberBuilder {
    this.address1 = Optional.fromNullable(address1)
    return this
  }

  fun address2(address2: String?): MdlEligibleMemberBuilder {
    this.address2 = Optional.fromNullable(address2)
    return this
  }

  fun city(city: String?): MdlEligibleMemberBuilder {
    this.city = Optional.fromNullable(city)
    return this
  }

  /**
   * The parameter is the FwfState type rather than a String, so only that type's values can be
   * stored here.
   */
  fun state(state: FwfState?): MdlEligibleMemberBuilder {
    this.state = Optional.fromNullable(state)
    return this
  }

  fun zip(zip: String?): MdlEligibleMemberBuilder {
    this.zip = Optional.fromNullable(zip)
    return this
  }

  fun email(email: String?): MdlEligibleMemberBuilder {
    this.email = Optional.fromNullable(email)
    return this
  }

  fun phone(phone: String?): MdlEligibleMemberBuilder {
    this.phone = Optional.fromNullable(phone)
    return this
  }

  fun cell(cell: String?): MdlEligibleMemberBuilder {
    this.cell = Optional.fromNullable(cell)
    return this
  }

  fun fax(fax: String?): MdlEligibleMemberBuilder {
    this.fax = Optional.fromNullable(fax)
    return this
  }

  fun birthDate(birthDate: Date?): MdlEligibleMemberBuilder {
    this.birthDate = Optional.fromNullable(birthDate)
    return this
  }

  fun gender(gender: FwfGender?): MdlEligibleMemberBuilder {
    this.gender = Optional.fromNullable(gender)
    return this
  }

  /**
   * A null Boolean becomes absent rather than false, so the built member can tell "not given"
   * apart from an explicit false; the same holds for the other Boolean setters.
   */
  fun isEmailConfirmed(isEmailConfirmed: Boolean?): MdlEligibleMemberBuilder {
    this.isEmailConfirmed = Optional.fromNullable(isEmailConfirmed)
    return this
  }

  fun parentId(parentId: Int?): MdlEligibleMemberBuilder {
    this.parentId = Optional.fromNullable(parentId)
    return this
  }

  fun emergencyContactNumber(emergencyContactNumber: String?): MdlEligibleMemberBuilder {
    this.emergencyContactNumber = Optional.fromNullable(emergencyContactNumber)
    return this
  }

  fun workPhone(workPhone: String?): MdlEligibleMemberBuilder {
    this.workPhone = Optional.fromNullable(workPhone)
    return this
  }

  fun affiliationId(affiliationId: Int?): MdlEligibleMemberBuilder {
    this.affiliationId = Optional.fromNullable(affiliationId)
    return this
  }

  fun isActive(isActive: Boolean?): MdlEligibleMemberBuilder {
    this.isActive = Optional.fromNullable(isActive)
    return this
  }

  fun isPrimaryAuthorized(isPrimaryAuthorized: Boolean?): MdlEligibleMemberBuilder {
    this.isPrimaryAuthorized = Optional.fromNullable(isPrimaryAuthorized)
    return this
  }

  fun isActiveUser(isActiveUser: Boolean?): MdlEligibleMemberBuilder {
    this.isActiveUser = Optional.fromNullable(isActiveUser)
    return this
  }

  fun isCanAccessMe(isCanAccessMe: Boolean?): MdlEligibleMemberBuilder {
    this.isCanAccessMe = Optional.fromNullable(isCanAccessMe)
    return this
  }

  /**
   * Passing null makes the list absent, while an empty list stays present, so absent and empty
   * remain distinguishable in the built member.
   */
  fun upcomingAppointmentList(upcomingAppointmentList: List<MdlPatientUpcomingAppointment>?): MdlEligibleMemberBuilder {
    this.upcomingAppointmentList = Optional.fromNullable(upcomingAppointmentList)
    return this
  }

  /**
   * Arguments are positional, so their order has to match the MdlEligibleMember constructor's
   * parameter order; many neighbours share the type Optional<String>, so swapping two of them
   * would still compile. Each call creates a new member from the builder's current state and
   * leaves that state as it was.
   */
  fun build(): MdlEligibleMember {
    return MdlEligibleMember(
            id,
            userId,
            fullName,
            firstName,
            lastName,
            middleName,
            suffix,
            prefix,
            businessName,
            address1,
            address2,
            city,
            state,
            zip,
            email,
            phone,
            cell,
            fax,
            birthDate,
            gender,
            isEmailConfirmed,
            parentId,
            emergencyContactNumber,
            workPhone,
            affiliationId,
            isActive,
            isPrimaryAuthorized,
            isActiveUser,
            isCanAccessMe,
            upcomingAppointmentList
    )
  }
}

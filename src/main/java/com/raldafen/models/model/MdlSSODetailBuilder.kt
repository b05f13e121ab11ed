/*
 * Collects the fields of an MdlSSODetail one at a time and assembles a new instance from them.
 * Each field starts with the value held by the instance given to the constructor, so calling only
 * a few setters yields a copy with just those fields replaced. Every setter wraps its argument
 * with Optional.fromNullable and returns the same builder, so calls can be chained before a final
 * build.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.fwf.FwfSSOGender
import com.raldafen.models.enumz.fwf.FwfSSORelationship
import com.raldafen.models.enumz.fwf.FwfState
import java.util.Date

/**
 * The default argument starts from MdlSSODetail(), so a builder made with no argument begins with
 * whatever that no-argument instance holds. The given instance is only read here, and the builder
 * never writes back to it.
 */
class MdlSSODetailBuilder(mdlSSODetail: MdlSSODetail = MdlSSODetail()) {
  /**
   * The setters reassign these vars rather than changing the values they hold. Guava Optional
   * values are immutable, so reassigning a field does not alter any MdlSSODetail already returned
   * by build.
   */
  private var ou: Optional<String> = mdlSSODetail.ou
  private var firstName: Optional<String> = mdlSSODetail.firstName
  private var lastName: Optional<String> = mdlSSODetail.lastName
  private var gender: Optional<FwfSSOGender> = mdlSSODetail.gender
  /**
   * The member birthdate is kept as a String, unlike primaryBirthdate below, which is a Date, so
   * the two setters take different argument types.
   */
  private var birthdate: Optional<String> = mdlSSODetail.birthdate
  private var subscriberId: Optional<String> = mdlSSODetail.subscriberId
  private var memberId: Optional<String> = mdlSSODetail.memberId
  private var phone: Optional<String> = mdlSSODetail.phone
  private var email: Optional<String> = mdlSSODetail.email
  private var address1: Optional<String> = mdlSSODetail.address1
  private var address2: Optional<String> = mdlSSODetail.address2
  private var city: Optional<String> = mdlSSODetail.city
  private var state: Optional<FwfState> = mdlSSODetail.state
  private var zipCode: Optional<String> = mdlSSODetail.zipCode
  private var relationship: Optional<FwfSSORelationship> = mdlSSODetail.relationship
  private var primaryFirstName: Optional<String> = mdlSSODetail.primaryFirstName
  private var primaryLastName: Optional<String> = mdlSSODetail.primaryLastName
  private var primaryGender: Optional<FwfSSOGender> = mdlSSODetail.primaryGender
  private var primaryBirthdate: Optional<Date> = mdlSSODetail.primaryBirthdate
  private var primarySubscriberId: Optional<String> = mdlSSODetail.primarySubscriberId
  private var primaryMemberId: Optional<String> = mdlSSODetail.primaryMemberId
  private var primaryAddress1: Optional<String> = mdlSSODetail.primaryAddress1
  private var primaryAddress2: Optional<String> = mdlSSODetail.primaryAddress2
  private var primaryCity: Optional<String> = mdlSSODetail.primaryCity
  private var primaryState: Optional<FwfState> = mdlSSODetail.primaryState
  private var primaryZipCode: Optional<String> = mdlSSODetail.primaryZipCode

  /**
   * Passing null stores Optional.absent(), which clears the field instead of leaving it unchanged;
   * to keep the seeded value, skip the call. For example, ou("x") followed by ou(null) ends with
   * ou absent.
   */
  fun ou(ou: String?)= apply { this.ou = Optional.fromNullable(ou) }

  fun firstName(firstName: String?)= apply { this.firstName = Optional.fromNullable(firstName) }

  fun lastName(lastName: String?)= apply { this.lastName = Optional.fromNullable(lastName) }

  fun gender(gender: FwfSSOGender?)= apply { this.gender = Optional.fromNullable(gender) }

  fun birthdate(birthdate: String?)= apply { this.birthdate = Optional.fromNullable(birthdate) }

  fun subscriberId(subscriberId: String?)= apply { this.subscriberId = Optional.fromNullable(subscriberId) }

  fun memberId(memberId: String?)= apply { this.memberId = Optional.fromNullable(memberId) }

  fun phone(phone: String?)= apply { this.phone = Optional.fromNullable(phone) }

  fun email(email: String?)= apply { this.email = Optional.fromNullable(email) }

  fun address1(address1: String?)= apply { this.address1 = Optional.fromNullable(address1) }

  fun address2(address2: String?)= apply { this.address2 = Optional.fromNullable(address2) }

  fun city(city: String?)= apply { this.city = Optional.fromNullable(city) }

  fun state(state: FwfState?)= apply { this.state = Optional.fromNullable(state) }

  fun zipCode(zipCode: String?)= apply { this.zipCode = Optional.fromNullable(zipCode) }

  fun relationship(relationship: FwfSSORelationship?)= apply { this.relationship = Optional.fromNullable(relationship) }

  /**
   * The primary setters fill a second set of name, gender, birthdate, identifier and address
   * fields, and treat null the same way as the setters above; this set has no phone, email or
   * relationship field.
   */
  fun primaryFirstName(primaryFirstName: String?)= apply { this.primaryFirstName = Optional.fromNullable(primaryFirstName) }

  fun primaryLastName(primaryLastName: String?)= apply { this.primaryLastName = Optional.fromNullable(primaryLastName) }

  fun primaryGender(primaryGender: FwfSSOGender?)= apply { this.primaryGender = Optional.fromNullable(primaryGender) }

  fun primaryBirthdate(primaryBirthdate: Date?)= apply { this.primaryBirthdate = Optional.fromNullable(primaryBirthdate) }

  fun primarySubscriberId(primarySubscriberId: String?)= apply { this.primarySubscriberId = Optional.fromNullable(primarySubscriberId) }

  fun primaryMemberId(primaryMemberId: String?)= apply { this.primaryMemberId = Optional.fromNullable(primaryMemberId) }

  fun primaryAddress1(primaryAddress1: String?)= apply { this.primaryAddress1 = Optional.fromNullable(primaryAddress1) }

  fun primaryAddress2(primaryAddress2: String?)= apply { this.primaryAddress2 = Optional.fromNullable(primaryAddress2) }

  fun primaryCity(primaryCity: String?)= apply { this.primaryCity = Optional.fromNullable(primaryCity) }

  fun primaryState(primaryState: FwfState?)= apply { this.primaryState = Optional.fromNullable(primaryState) }

  fun primaryZipCode(primaryZipCode: String?)= apply { this.primaryZipCode = Optional.fromNullable(primaryZipCode) }

  /**
   * Arguments are passed by position, so their order has to match the parameter order of
   * MdlSSODetail's constructor. Many of them are Optional<String>, so swapping two would still
   * compile but would put values in the wrong fields. Each call makes a new instance, so the
   * builder can be changed and built again.
   */
  fun build(): MdlSSODetail = MdlSSODetail(
      ou,
      firstName,
      lastName,
      gender,
      birthdate,
      subscriberId,
      memberId,
      phone,
      email,
      address1,
      address2,
      city,
      state,
      zipCode,
      relationship,
      primaryFirstName,
      primaryLastName,
      primaryGender,
      primaryBirthdate,
      primarySubscriberId,
      primaryMemberId,
      primaryAddress1,
      primaryAddress2,
      primaryCity,
      primaryState,
      primaryZipCode
  )
}

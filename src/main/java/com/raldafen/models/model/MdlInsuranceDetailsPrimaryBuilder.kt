/*
 * Builds MdlInsuranceDetailsPrimary values step by step: a record's seven Optional fields are
 * copied into mutable vars, each setter replaces one of them and returns the builder for chaining,
 * and build() creates a new record from the current values. Starting from an existing record lets
 * a caller change a few fields and keep the rest.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.fwf.FwfGender
import com.raldafen.models.enumz.fwf.FwfRelationship
import java.util.Date

class MdlInsuranceDetailsPrimaryBuilder {

  private var insurancePayerId: Optional<Int>
  private var firstName: Optional<String>
  private var lastName: Optional<String>
  private var relationship: Optional<FwfRelationship>
  private var gender: Optional<FwfGender>
  private var birthDate: Optional<Date>
  private var memberId: Optional<String>

  /**
   * Delegates to the copying constructor with a default record, so every field starts absent.
   */
  constructor() : this(MdlInsuranceDetailsPrimary()) {}

  constructor(mdlInsuranceDetailsPrimary: MdlInsuranceDetailsPrimary) {
    this.insurancePayerId = mdlInsuranceDetailsPrimary.insurancePayerId
    this.firstName = mdlInsuranceDetailsPrimary.firstName
    this.lastName = mdlInsuranceDetailsPrimary.lastName
    this.relationship = mdlInsuranceDetailsPrimary.relationship
    this.gender = mdlInsuranceDetailsPrimary.gender
    this.birthDate = mdlInsuranceDetailsPrimary.birthDate
    this.memberId = mdlInsuranceDetailsPrimary.memberId
  }

  /**
   * Each setter wraps its argument with Optional.fromNullable, so null clears the field to absent
   * instead of failing; for example, firstName("A") followed by firstName(null) builds a record
   * whose firstName is absent.
   */
  fun insurancePayerId(insurancePayerId: Int?): MdlInsuranceDetailsPrimaryBuilder {
    this.insurancePayerId = Optional.fromNullable(insurancePayerId)
    return this
  }

  fun firstName(firstName: String?): MdlInsuranceDetailsPrimaryBuilder {
    this.firstName = Optional.fromNullable(firstName)
    return this
  }

  fun lastName(lastName: String?): MdlInsuranceDetailsPrimaryBuilder {
    this.lastName = Optional.fromNullable(lastName)
    return this
  }

  fun relationship(relationship: FwfRelationship?): MdlInsuranceDetailsPrimaryBuilder {
    this.relationship = Optional.fromNullable(relationship)
    return this
  }

  fun gender(gender: FwfGender?): MdlInsuranceDetailsPrimaryBuilder {
    this.gender = Optional.fromNullable(gender)
    return this
  }

  fun birthDate(birthDate: Date?): MdlInsuranceDetailsPrimaryBuilder {
    this.birthDate = Optional.fromNullable(birthDate)
    return this
  }

  fun memberId(memberId: String?): MdlInsuranceDetailsPrimaryBuilder {
    this.memberId = Optional.fromNullable(memberId)
    return this
  }

  /**
   * The builder is not reset here, so calling build() twice gives equal records. Later setter
   * calls reassign the builder's vars and leave records already built unchanged.
   */
  fun build(): MdlInsuranceDetailsPrimary {
    return MdlInsuranceDetailsPrimary(insurancePayerId, firstName, lastName, relationship, gender, birthDate, memberId)
  }

}

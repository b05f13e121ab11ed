/*
 * Gathers patient attributes in mutable Optional fields and turns them into a
 * MdlPatientPrimaryAttributes. The constructor copies each field from a given instance, or from
 * one with every field absent, so setters change only what they touch. Each setter wraps its
 * nullable argument and returns the builder for chaining, and build can be called repeatedly.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.fwf.FwfGender
import java.util.Date

class MdlPatientPrimaryAttributesBuilder(mdlPatientPrimaryAttributes: MdlPatientPrimaryAttributes = MdlPatientPrimaryAttributes()) {
    private var firstName: Optional<String> = mdlPatientPrimaryAttributes.firstName
    private var lastName: Optional<String> = mdlPatientPrimaryAttributes.lastName
    private var birthDate: Optional<Date> = mdlPatientPrimaryAttributes.birthDate
    private var gender: Optional<FwfGender> = mdlPatientPrimaryAttributes.gender
    private var memberId: Optional<String> = mdlPatientPrimaryAttributes.memberId

    fun firstName(firstName: String?): MdlPatientPrimaryAttributesBuilder {
        // A null argument makes the field absent rather than keeping the earlier value, so passing
        // null clears it.
        this.firstName = Optional.fromNullable(firstName)
        return this
    }

    fun lastName(lastName: String?): MdlPatientPrimaryAttributesBuilder {
        this.lastName = Optional.fromNullable(lastName)
        return this
    }

    fun birthDate(birthDate: Date?): MdlPatientPrimaryAttributesBuilder {
        this.birthDate = Optional.fromNullable(birthDate)
        return this
    }

    fun gender(gender: FwfGender?): MdlPatientPrimaryAttributesBuilder {
        this.gender = Optional.fromNullable(gender)
        return this
    }

    fun memberId(memberId: String?): MdlPatientPrimaryAttributesBuilder {
        this.memberId = Optional.fromNullable(memberId)
        return this
    }

    /**
     * Arguments are positional and must follow the data class order: first name, last name, birth
     * date, gender, member id.
     */
    fun build() = MdlPatientPrimaryAttributes(firstName, lastName, birthDate, gender, memberId)
}

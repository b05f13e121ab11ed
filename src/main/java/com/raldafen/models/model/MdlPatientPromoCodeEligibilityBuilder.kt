/*
 * Copies status and price from a given eligibility, or from the all-absent default, and lets
 * callers replace either one through chained setters. Build then creates a new eligibility from
 * the current pair.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlPatientPromoCodeStatus

class MdlPatientPromoCodeEligibilityBuilder
@JvmOverloads constructor(mdlPatientPromoCodeEligibility: MdlPatientPromoCodeEligibility = MdlPatientPromoCodeEligibility()) {
    private var status: Optional<MdlPatientPromoCodeStatus?> = mdlPatientPromoCodeEligibility.status
    private var price: Optional<String?> = mdlPatientPromoCodeEligibility.price

    // Passing null sets the field to absent through Optional.fromNullable. It does not keep the
    // copied value.
    fun status(status: MdlPatientPromoCodeStatus?): MdlPatientPromoCodeEligibilityBuilder {
        this.status = Optional.fromNullable(status)
        return this
    }

    fun price(price: String?): MdlPatientPromoCodeEligibilityBuilder {
        this.price = Optional.fromNullable(price)
        return this
    }

    // Passes both Optionals through as they stand, so an absent status or price gives an
    // eligibility whose isValid is false.
    fun build(): MdlPatientPromoCodeEligibility {
        return MdlPatientPromoCodeEligibility(status, price)
    }
}

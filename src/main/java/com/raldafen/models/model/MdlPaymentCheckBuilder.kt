/*
 * Builds an MdlPaymentCheck step by step: the constructor seeds six private fields from a given
 * check, or from an all-absent one by default, each setter replaces one field and returns the same
 * builder for chaining, and build() copies the current fields into a new check. Because the
 * builder only reassigns its own fields, later setter calls leave checks already built unchanged.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlPaymentCheckBuilder(
        mdlPaymentCheck: MdlPaymentCheck = MdlPaymentCheck()
) {

    /**
     * Seeding from an existing check lets a caller edit a copy, while the original keeps its
     * values because its fields are read-only.
     */
    private var costWithNoPromoCode: Optional<Double> = mdlPaymentCheck.costWithNoPromoCode
    private var paymentBreakup: Optional<MdlPaymentBreakup> = mdlPaymentCheck.paymentBreakup
    private var cost: Optional<Double> = mdlPaymentCheck.cost
    private var finalAmount: Optional<Double> = mdlPaymentCheck.finalAmount
    private var consultationCharge: Optional<Double> = mdlPaymentCheck.consultationCharge
    private var skipPayment: Optional<Boolean> = mdlPaymentCheck.skipPayment

    fun costWithNoPromoCode(costWithNoPromoCode: Double?): MdlPaymentCheckBuilder {
        // A null argument makes the field absent rather than keeping the old value, so passing
        // null erases a value seeded from the source check.
        this.costWithNoPromoCode = Optional.fromNullable(costWithNoPromoCode)
        return this
    }

    fun paymentBreakup(paymentBreakup: MdlPaymentBreakup?): MdlPaymentCheckBuilder {
        this.paymentBreakup = Optional.fromNullable(paymentBreakup)
        return this
    }

    fun cost(cost: Double?): MdlPaymentCheckBuilder {
        this.cost = Optional.fromNullable(cost)
        return this
    }

    fun finalAmount(finalAmount: Double?): MdlPaymentCheckBuilder {
        this.finalAmount = Optional.fromNullable(finalAmount)
        return this
    }

    fun consultationCharge(consultationCharge: Double?): MdlPaymentCheckBuilder {
        this.consultationCharge = Optional.fromNullable(consultationCharge)
        return this
    }

    fun skipPayment(skipPayment: Boolean?): MdlPaymentCheckBuilder {
        this.skipPayment = Optional.fromNullable(skipPayment)
        return this
    }

    /**
     * build() may be called more than once, and each call returns a new check holding the fields
     * set at that moment.
     */
    fun build(): MdlPaymentCheck {
        return MdlPaymentCheck(
                costWithNoPromoCode = costWithNoPromoCode,
                paymentBreakup = paymentBreakup,
                cost = cost,
                finalAmount = finalAmount,
                consultationCharge = consultationCharge,
                skipPayment = skipPayment
        )
    }
}

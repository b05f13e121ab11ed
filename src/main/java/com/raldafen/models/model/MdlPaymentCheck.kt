/*
 * Holds a payment quote read through Gson field names, with every value an optional that stays
 * absent unless set, and reports whether the quote costs nothing; new instances come from the
 * constructor or from the builder that the companion returns.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlPaymentCheck(
        @SerializedName("cost_with_no_promocode")
        val costWithNoPromoCode: Optional<Double> = Optional.absent(),
        @SerializedName("payment_breakup")
        val paymentBreakup: Optional<MdlPaymentBreakup> = Optional.absent(),
        @SerializedName("cost")
        val cost: Optional<Double> = Optional.absent(),
        @SerializedName("final_amount")
        val finalAmount: Optional<Double> = Optional.absent(),
        @SerializedName("consultation_charge")
        val consultationCharge: Optional<Double> = Optional.absent(),
        @SerializedName("skip_payment")
        val skipPayment: Optional<Boolean> = Optional.absent()
) {

    fun isFree(): Boolean {
        // An absent amount counts as 0.0, so a check with no amounts is free, but one nonzero
        // amount, such as cost 0.0 with consultationCharge 150.0, makes it not free;
        // paymentBreakup and skipPayment are ignored.
        return finalAmount.or(0.0) == 0.0 &&
                cost.or(0.0) == 0.0 &&
                consultationCharge.or(0.0) == 0.0 &&
                costWithNoPromoCode.or(0.0) == 0.0

    }

    companion object {

        @JvmStatic
        fun builder(): MdlPaymentCheckBuilder = MdlPaymentCheckBuilder()
    }
}

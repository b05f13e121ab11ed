/*
 * Holds the outcome of a promo-code cost check as nine Guava Optional fields, where absent means
 * the check did not set that value. Instances come from the companion factories, which fill a
 * builder and call build, or from toBuilder, which copies a result so selected fields can be
 * changed.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

data class MdlCheckPromoCodeCostResult(
        val isFreeConsultation: Optional<Boolean> = Optional.absent()
        , val isPromoCodeValid: Optional<Boolean> = Optional.absent()
        , val finalCost: Optional<Double> = Optional.absent()
        , val isCopayment: Optional<Boolean> = Optional.absent()
        , val isCoinsurance: Optional<Boolean> = Optional.absent()
        , val copaymentInfo: Optional<MdlPaymentBreakup> = Optional.absent()
        , val warningMessage: Optional<String> = Optional.absent()
        , val insuranceErrorMessage: Optional<String> = Optional.absent()
        , val skipPayment: Optional<Boolean> = Optional.absent()
) {

    /**
     * Returns a builder preloaded with every field of this result, so any setter not called keeps
     * the current value.
     */
    fun toBuilder(): MdlCheckPromoCodeCostResultBuilder {
        return MdlCheckPromoCodeCostResultBuilder(this)
    }

    /**
     * Absent counts as false for both flags, so this is true only when isFreeConsultation or
     * skipPayment holds true.
     */
    val skipPaymentStep: Boolean
        get() = isFreeConsultation.orNull() == true || skipPayment.orNull() == true

    companion object {

        @JvmStatic
        fun builder(): MdlCheckPromoCodeCostResultBuilder = MdlCheckPromoCodeCostResultBuilder()

        @JvmStatic
        fun withCostAndErrorMessage(cost: Double, message: String? = null, insuranceErrorMessage: String? = null): MdlCheckPromoCodeCostResult {
            return MdlCheckPromoCodeCostResult.builder()
                    .finalCost(cost)
                    .isFreeConsultation(false)
                    .isPromoCodeValid(false)
                    .warningMessage(message)
                    .insuranceErrorMessage(insuranceErrorMessage)
                    .build()
        }

        @JvmStatic
        fun withResults(paymentCheck: MdlPaymentCheck, patientPromoCodeEligibility: MdlPatientPromoCodeEligibility, isPromoCodeUsed: Boolean): MdlCheckPromoCodeCostResult {
            val finalCost: Double

            // Only a used promo code that fails eligibility takes finalAmount; the other two paths
            // take cost. An absent amount becomes 0.0, so used=true and isValid=false with
            // finalAmount absent yields 0.0.
            if (isPromoCodeUsed) {
                if (patientPromoCodeEligibility.isValid) {
                    finalCost = paymentCheck.cost.or(0.0)
                } else {
                    finalCost = paymentCheck.finalAmount.or(0.0)
                }
            } else {
                //No promo code flow
                finalCost = paymentCheck.cost.or(0.0)
            }

            val builder = MdlCheckPromoCodeCostResult.builder()
                    .isPromoCodeValid(patientPromoCodeEligibility.isValid)
                    .finalCost(finalCost)
                    .isFreeConsultation(paymentCheck.isFree())
                    .skipPayment(paymentCheck.skipPayment.or(false))

            // The copayment fields are set only when a breakup exists; without one they stay
            // absent rather than false.
            val paymentBreakUp = paymentCheck.paymentBreakup.orNull()
            if (paymentBreakUp != null) {
                // A copay above zero marks copayment, so a copay of 0 gives false. Coinsurance is
                // marked by a positive conInsurance or a true authOnly.
                builder.isCopayment(paymentBreakUp.copay.orNull()?.let { it > 0 } ?: false)
                        .copaymentInfo(paymentBreakUp)
                        .isCoinsurance((paymentBreakUp.conInsurance.orNull()?.let { it > 0 } ?: false) || paymentBreakUp.authOnly.or(false)!!)
            }

            return builder.build()
        }

    }

}

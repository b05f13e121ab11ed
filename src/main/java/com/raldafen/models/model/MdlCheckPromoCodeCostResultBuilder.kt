/*
 * Gathers the nine result fields in mutable variables and turns them into an immutable
 * MdlCheckPromoCodeCostResult when build is called. It starts either with every field absent or
 * from an existing result through toBuilder. Each setter wraps its argument with
 * Optional.fromNullable and returns the same builder, so calls chain and passing null clears a
 * field. Nothing checks that any field is set before build.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlCheckPromoCodeCostResultBuilder {

    /**
     * Each variable holds the value that build will pass on, and an absent Optional means the
     * field is not set.
     */
    private var isFreeConsultation: Optional<Boolean>
    private var isPromoCodeValid: Optional<Boolean>
    private var finalCost: Optional<Double>
    private var isCopayment: Optional<Boolean>
    private var isCoinsurance: Optional<Boolean>
    private var copaymentInfo: Optional<MdlPaymentBreakup>
    private var warningMessage: Optional<String>
    private var insuranceErrorMessage: Optional<String>
    private var skipPayment: Optional<Boolean>

    /**
     * Creates new instance with default values
     */
    internal constructor() : this(MdlCheckPromoCodeCostResult())

    /**
     * Copies every field, so a builder made by toBuilder reproduces its source result if build is
     * called with no setter changes.
     */
    internal constructor(mdlCheckPromoCodeCostResult: MdlCheckPromoCodeCostResult) {
        this.isFreeConsultation = mdlCheckPromoCodeCostResult.isFreeConsultation
        this.isPromoCodeValid = mdlCheckPromoCodeCostResult.isPromoCodeValid
        this.finalCost = mdlCheckPromoCodeCostResult.finalCost
        this.isCopayment = mdlCheckPromoCodeCostResult.isCopayment
        this.isCoinsurance = mdlCheckPromoCodeCostResult.isCoinsurance
        this.copaymentInfo = mdlCheckPromoCodeCostResult.copaymentInfo
        this.warningMessage = mdlCheckPromoCodeCostResult.warningMessage
        this.insuranceErrorMessage = mdlCheckPromoCodeCostResult.insuranceErrorMessage
        this.skipPayment = mdlCheckPromoCodeCostResult.skipPayment
    }

    /**
     * A later call overwrites an earlier one, and null stores absent rather than keeping the old
     * value.
     */
    fun isFreeConsultation(isFreeConsultation: Boolean?): MdlCheckPromoCodeCostResultBuilder {
        this.isFreeConsultation = Optional.fromNullable(isFreeConsultation)
        return this
    }

    fun isPromoCodeValid(isPromoCodeValid: Boolean?): MdlCheckPromoCodeCostResultBuilder {
        this.isPromoCodeValid = Optional.fromNullable(isPromoCodeValid)
        return this
    }

    fun finalCost(finalCost: Double?): MdlCheckPromoCodeCostResultBuilder {
        this.finalCost = Optional.fromNullable(finalCost)
        return this
    }

    fun isCopayment(isCopayment: Boolean?): MdlCheckPromoCodeCostResultBuilder {
        this.isCopayment = Optional.fromNullable(isCopayment)
        return this
    }

    fun isCoinsurance(isCoinsurance: Boolean?): MdlCheckPromoCodeCostResultBuilder {
        this.isCoinsurance = Optional.fromNullable(isCoinsurance)
        return this
    }

    fun copaymentInfo(copaymentInfo: MdlPaymentBreakup?): MdlCheckPromoCodeCostResultBuilder {
        this.copaymentInfo = Optional.fromNullable(copaymentInfo)
        return this
    }

    fun warningMessage(warningMessage: String?): MdlCheckPromoCodeCostResultBuilder {
        this.warningMessage = Optional.fromNullable(warningMessage)
        return this
    }

    fun insuranceErrorMessage(insuranceErrorMessage: String?): MdlCheckPromoCodeCostResultBuilder {
        this.insuranceErrorMessage = Optional.fromNullable(insuranceErrorMessage)
        return this
    }

    fun skipPayment(skipPayment: Boolean?): MdlCheckPromoCodeCostResultBuilder {
        this.skipPayment = Optional.fromNullable(skipPayment)
        return this
    }

    /**
     * The arguments are positional and must follow the data class parameter order. Several
     * neighbouring fields are Boolean, so a swap would still compile. Each call creates a new
     * result, so the builder can be reused, and later setter calls do not change results already
     * built.
     */
    fun build(): MdlCheckPromoCodeCostResult {
        return MdlCheckPromoCodeCostResult(
                isFreeConsultation,
                isPromoCodeValid,
                finalCost,
                isCopayment,
                isCoinsurance,
                copaymentInfo,
                warningMessage,
                insuranceErrorMessage,
                skipPayment)
    }

}

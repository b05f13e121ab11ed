/*
 * Fluent, mutable builder for the payment record in which both fields start null and each setter
 * returns this for chaining. The secondary constructor copies an existing payment's values, so a
 * built record can be edited and rebuilt.
 */
package com.raldafen.mdlcore.activity.findprovider.payload

class MdlFindProviderWizardPayloadPaymentBuilder(
    private var cost: Double? = null,
    private var promotionCode: String? = null
) {
    constructor(mdlFindProviderWizardPayloadPayment: MdlFindProviderWizardPayloadPayment) : this(
        mdlFindProviderWizardPayloadPayment.cost,
        mdlFindProviderWizardPayloadPayment.promotionCode
    )

    fun cost(cost: Double): MdlFindProviderWizardPayloadPaymentBuilder {
        this.cost = cost
        return this
    }

    fun promotionCode(promotionCode: String?): MdlFindProviderWizardPayloadPaymentBuilder {
        this.promotionCode = promotionCode
        return this
    }

    /**
     * Throws IllegalArgumentException if cost was never set, while a null promotion code is passed
     * through as is.
     */
    fun build(): MdlFindProviderWizardPayloadPayment {
        return MdlFindProviderWizardPayloadPayment(
            cost = cost ?: throw IllegalArgumentException("cost is mandatory!!!"),
            promotionCode = promotionCode
        )
    }
}

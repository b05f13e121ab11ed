/*
 * Mutable builder for MdlCreditCardData that copies all seven fields from a source instance, or
 * from the all-absent default, and then replaces them one at a time. Each setter wraps its
 * argument with Optional.fromNullable, so null makes the field absent instead of leaving it
 * unchanged. Each setter returns this so calls can be chained before build.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.fwf.FwfCreditCardType

class MdlCreditCardDataBuilder(mdlCreditCardData: MdlCreditCardData = MdlCreditCardData()) {

    private var cardNumber: Optional<String> = mdlCreditCardData.cardNumber
    private var cvv: Optional<String> = mdlCreditCardData.cvv
    private var lastFour: Optional<String> = mdlCreditCardData.lastFour
    private var cardType: Optional<FwfCreditCardType> = mdlCreditCardData.cardType
    private var isActive: Optional<Boolean> = mdlCreditCardData.isActive
    private var expirationMonth: Optional<Int> = mdlCreditCardData.expirationMonth
    private var expirationYear: Optional<Int> = mdlCreditCardData.expirationYear

    /**
     * Setting the number leaves lastFour as it was; the two are stored independently.
     */
    fun cardNumber(cardNumber: String?): MdlCreditCardDataBuilder {
        this.cardNumber = Optional.fromNullable(cardNumber)
        return this
    }

    fun cvv(cvv: String?): MdlCreditCardDataBuilder {
        this.cvv = Optional.fromNullable(cvv)
        return this
    }

    fun lastFour(lastFour: String?): MdlCreditCardDataBuilder {
        this.lastFour = Optional.fromNullable(lastFour)
        return this
    }

    fun cardType(cardType: FwfCreditCardType?): MdlCreditCardDataBuilder {
        this.cardType = Optional.fromNullable(cardType)
        return this
    }

    fun isActive(isActive: Boolean?): MdlCreditCardDataBuilder {
        this.isActive = Optional.fromNullable(isActive)
        return this
    }

    fun expirationMonth(expirationMonth: Int?): MdlCreditCardDataBuilder {
        this.expirationMonth = Optional.fromNullable(expirationMonth)
        return this
    }

    fun expirationYear(expirationYear: Int?): MdlCreditCardDataBuilder {
        this.expirationYear = Optional.fromNullable(expirationYear)
        return this
    }

    /**
     * The arguments are positional and follow MdlCreditCardData's declared parameter order. Each
     * call yields a fresh instance, so the builder can be reused.
     */
    fun build(): MdlCreditCardData = MdlCreditCardData(cardNumber, cvv, lastFour, cardType, isActive, expirationMonth, expirationYear)
}

/*
 * Collects card fields as mutable Optionals and turns them into an FwfCreditCard. It starts from a
 * given card's values, so toBuilder() edits a copy, while the no-argument form starts with every
 * field absent. Each setter returns the builder for chaining, and build() can be called more than
 * once.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.fwf.FwfCreditCardType
import java.util.GregorianCalendar

class FwfCreditCardBuilder constructor(fwfCreditCard: FwfCreditCard = FwfCreditCard()) {

    /**
     * Each field starts from the seed card's Optional and changes only when its setter is called,
     * so unset fields keep the seed's value.
     */
    private var cardNumber: Optional<String> = fwfCreditCard.cardNumber
    private var cardType: Optional<FwfCreditCardType> = fwfCreditCard.cardType
    private var firstName: Optional<String> = fwfCreditCard.firstName
    private var middleName: Optional<String> = fwfCreditCard.middleName
    private var lastName: Optional<String> = fwfCreditCard.lastName
    private var expiryDate: Optional<GregorianCalendar> = fwfCreditCard.expiryDate
    private var cardVerificationCode: Optional<String> = fwfCreditCard.cardVerificationCode
    private var billingAddress: Optional<FwfAddress> = fwfCreditCard.billingAddress

    fun cardNumber(cardNumber: String?): FwfCreditCardBuilder {
        // Passing null stores Optional.absent(), which clears a value taken from the seed card,
        // while an empty string stays present.
        this.cardNumber = Optional.fromNullable(cardNumber)
        return this
    }

    fun cardType(cardType: FwfCreditCardType?): FwfCreditCardBuilder {
        this.cardType = Optional.fromNullable(cardType)
        return this
    }


    fun firstName(firstName: String?): FwfCreditCardBuilder {
        this.firstName = Optional.fromNullable(firstName)
        return this
    }

    fun middleName(middleName: String?): FwfCreditCardBuilder {
        this.middleName = Optional.fromNullable(middleName)
        return this
    }

    fun lastName(lastName: String?): FwfCreditCardBuilder {
        this.lastName = Optional.fromNullable(lastName)
        return this
    }

    fun expiryDate(expiryDate: GregorianCalendar?): FwfCreditCardBuilder {
        this.expiryDate = Optional.fromNullable(expiryDate)
        return this
    }

    fun cardVerificationCode(cardVerificationCode: String?): FwfCreditCardBuilder {
        this.cardVerificationCode = Optional.fromNullable(cardVerificationCode)
        return this
    }

    fun billingAddress(billingAddress: FwfAddress?): FwfCreditCardBuilder {
        this.billingAddress = Optional.fromNullable(billingAddress)
        return this
    }


    /**
     * Creates a new card from the current field values without resetting them, so later setter
     * calls affect only later builds.
     */
    fun build(): FwfCreditCard {
        return FwfCreditCard(
                cardNumber = this.cardNumber,
                cardType = this.cardType,
                firstName = this.firstName,
                middleName = this.middleName,
                lastName = this.lastName,
                expiryDate = this.expiryDate,
                cardVerificationCode = this.cardVerificationCode,
                billingAddress = this.billingAddress
        )
    }
}

/*
 * Holds a payment card as a data class whose fields are all Guava Optionals that default to
 * absent. Cards are built through FwfCreditCardBuilder, and from() maps an MdlCreditCard by
 * chaining its setters.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.fwf.FwfCreditCardType
import com.raldafen.models.model.MdlCreditCard
import java.util.GregorianCalendar

data class FwfCreditCard(
        val cardNumber: Optional<String> = Optional.absent(),
        val cardType: Optional<FwfCreditCardType> = Optional.absent(),
        val firstName: Optional<String> = Optional.absent(),
        val middleName: Optional<String> = Optional.absent(),
        val lastName: Optional<String> = Optional.absent(),
        val expiryDate: Optional<GregorianCalendar> = Optional.absent(),
        val cardVerificationCode: Optional<String> = Optional.absent(),
        val billingAddress: Optional<FwfAddress> = Optional.absent()
) {

    fun toBuilder(): FwfCreditCardBuilder = FwfCreditCardBuilder(this)

    /**
     * Masks all but the last four characters, so "4111111111111111" gives "****1111" and an absent
     * number gives "****". A present number shorter than four characters makes substring throw.
     */
    fun partialNumber(): String = "****${cardNumber.orNull()?.substring(cardNumber.orNull()?.length!! - 4) ?: ""}"

    /**
     * The type's enum name is empty when absent, so an absent type and number yield " xxxx xxxx
     * xxxx ****".
     */
    fun cardSummary(): String = "${cardType.orNull()?.name ?: ""} xxxx xxxx xxxx ${partialNumber()}"


    companion object {
        @JvmStatic
        fun builder(): FwfCreditCardBuilder = FwfCreditCardBuilder()

        /**
         * Only lastFour goes into cardNumber. Middle name, last name and verification code become
         * empty strings, which are present rather than absent. A missing year or month falls back
         * to 0, so expiryDate is always set. Day 0 rolls back to the last day of the month before
         * the month index, so year 2025 and month 5 give 31 May 2025. billingAddress is always
         * present, even when every billing field is null.
         */
        @JvmStatic
        fun from(card: MdlCreditCard): FwfCreditCard =
                builder()
                        .cardNumber(card.creditCardData.orNull()?.lastFour?.orNull())
                        .cardType(card.creditCardData.orNull()?.cardType?.orNull())
                        .firstName(card.creditCardBillingData.orNull()?.holderName?.orNull())
                        .middleName("")
                        .lastName("")
                        .expiryDate(GregorianCalendar((card.creditCardData.orNull()?.expirationYear?.or(0)
                                ?: 0),
                                card.creditCardData.orNull()?.expirationMonth?.or(0) ?: 0, 0))
                        .cardVerificationCode("")
                        .billingAddress(FwfAddress
                                .builder()
                                .addressLine1(card.creditCardBillingData.orNull()?.address1?.orNull())
                                .addressLine2(card.creditCardBillingData.orNull()?.address2?.orNull())
                                .city(card.creditCardBillingData.orNull()?.city?.orNull())
                                .state(card.creditCardBillingData.orNull()?.state?.orNull())
                                .zipCode(card.creditCardBillingData.orNull()?.zipCode?.orNull())
                                .build())
                        .build()

    }
}

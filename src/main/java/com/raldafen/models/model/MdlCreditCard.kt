package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.fwf.FwfState

/**
 * Model class representing a credit card
 */
data class MdlCreditCard(

    /**
     * An [Optional] containing the ID of the subscriber for whom the credit card is being added
     */
    @SerializedName("subscriber_id")
    val subscriberId: Optional<Int> = Optional.absent(),

    /**
     * An [Optional] containing the ID of the credit card
     */
    @SerializedName("subscriber_card_id")
    val subscriberCardId: Optional<Int> = Optional.absent(),

    /**
     * An [Optional] containing the [MdlCreditCardBillingData] included in the credit card
     */
    @SerializedName("billing_data")
    val creditCardBillingData: Optional<MdlCreditCardBillingData> = Optional.absent(),

    /**
     * An [Optional] containing the [MdlCreditCardData] included in the credit card
     */
    @SerializedName("card_data")
    val creditCardData: Optional<MdlCreditCardData> = Optional.absent()
) {

    /**
     * Whether this is the [EMPTY] credit card instance
     */
    val isEmpty: Boolean
        get() = this === EMPTY

    /**
     * Returns a copy of the [MdlCreditCard] object with the [MdlCreditCardData] containing the
     * tokenized credit card data
     *
     * @param cardNumber the tokenized card number
     * @param cvv the tokenized CVV
     */
    fun withTokenizedData(cardNumber: String?, cvv: String?): MdlCreditCard {
        // Only creditCardData changes; subscriber IDs and billing data come through toBuilder as
        // they are. When card data is absent, null is passed to the builder.
        return toBuilder()
                .creditCardData(creditCardData.orNull()?.withTokenizedData(cardNumber, cvv))
                .build()
    }

    /**
     * Converts a [MdlCreditCard] to the format it is returned from the server
     *
     * @return the updated [MdlCreditCard] object
     */
    fun convertToServerResponse(): MdlCreditCard {
        // Builds a new card from scratch, so subscriberId and subscriberCardId are left absent.
        // The billing state is copied from state into stateAbbreviation and country is dropped.
        // The card number is filled from lastFour, so the full number is not carried over. Any
        // absent source field is passed on as null.
        return MdlCreditCard.builder()
                .creditCardBillingData(MdlCreditCardBillingData.builder()
                        .holderName(creditCardBillingData.orNull()?.holderName?.orNull())
                        .address1(creditCardBillingData.orNull()?.address1?.orNull())
                        .address2(creditCardBillingData.orNull()?.address2?.orNull())
                        .stateAbbreviation(creditCardBillingData.orNull()?.state?.orNull())
                        .city(creditCardBillingData.orNull()?.city?.orNull())
                        .zipCode(creditCardBillingData.orNull()?.zipCode?.orNull())
                        .build())
                .creditCardData(MdlCreditCardData.builder()
                        .cardNumber(creditCardData.orNull()?.lastFour?.orNull())
                        .expirationMonth(creditCardData.orNull()?.expirationMonth?.orNull())
                        .expirationYear(creditCardData.orNull()?.expirationYear?.orNull())
                        .build())
                .build()
    }

    /**
     * The returned builder is seeded from this card; this instance itself stays unchanged.
     */
    fun toBuilder(): MdlCreditCardBuilder {
        return MdlCreditCardBuilder(this)
    }

    companion object {

        /**
         * An empty instance of [MdlCreditCard].
         */
        @JvmField
        val EMPTY = emptyCard()

        /**
         * Creates an instance of [MdlCreditCard] to be used as a constant for representing an empty
         * credit card object
         *
         * @return the credit card object
         */
        private fun emptyCard(): MdlCreditCard {
            // isEmpty compares by reference, so a second card built from these same placeholder
            // values is equal to EMPTY under data-class equals yet reports isEmpty as false.
            return builder()
                    .creditCardBillingData(MdlCreditCardBillingData.builder()
                            .holderName("e")
                            .address1("e")
                            .address2("e")
                            .stateAbbreviation(FwfState.FM)
                            .city("e")
                            .zipCode("e")
                            .build())
                    .creditCardData(MdlCreditCardData.builder()
                            .cardNumber("e")
                            .expirationMonth(5)
                            .expirationYear(2000)
                            .build())
                    .build()
        }

        /**
         * JvmStatic lets Java callers write MdlCreditCard.builder() without going through
         * Companion.
         */
        @JvmStatic
        fun builder(): MdlCreditCardBuilder {
            return MdlCreditCardBuilder()
        }
    }
}

/*
 * Holds a card's number, CVV, last four digits, type, active flag and expiry month and year as
 * Gson-named fields, each absent by default. Changes go through toBuilder, which withTokenizedData
 * also uses.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.fwf.FwfCreditCardType

data class MdlCreditCardData (

    @SerializedName("card_number")
    val cardNumber: Optional<String> = Optional.absent(),

    @SerializedName("cvv")
    val cvv: Optional<String> = Optional.absent(),

    @SerializedName("last_four")
    val lastFour: Optional<String> = Optional.absent(),

    @SerializedName("type")
    val cardType: Optional<FwfCreditCardType> = Optional.absent(),

    @SerializedName("active")
    val isActive: Optional<Boolean> = Optional.absent(),

    @SerializedName("expiration_month")
    val expirationMonth: Optional<Int> = Optional.absent(),

    @SerializedName("expiration_year")
    val expirationYear: Optional<Int> = Optional.absent()
) {

    // Replaces card number and CVV with the given values, keeping the current ones where null is passed
    fun withTokenizedData(cardNumber: String?, cvv: String?): MdlCreditCardData = toBuilder()
        .cardNumber(cardNumber ?: this.cardNumber.orNull())
        .cvv(cvv ?: this.cvv.orNull())
        .build()

    /**
     * The builder starts from this instance's values, so build returns a new instance with
     * untouched fields carried over, and this one stays unchanged. For example,
     * withTokenizedData(null, "x") keeps cardNumber, lastFour and the rest, and sets only cvv.
     */
    fun toBuilder() = MdlCreditCardDataBuilder(this)

    companion object {
        @JvmStatic
        fun builder(): MdlCreditCardDataBuilder = MdlCreditCardDataBuilder()
    }
}

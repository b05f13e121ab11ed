package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.fwf.FwfState

/**
 * Model class representing the billing data portion of a credit card
 */
data class MdlCreditCardBillingData(

    /**
     * An [Optional] containing the first line of the address associated with the credit card
     */
    @SerializedName("address1")
    val address1: Optional<String> = Optional.absent(),

    /**
     * An [Optional] containing the second line of the address associated with the credit card
     */
    @SerializedName("address2")
    val address2: Optional<String> = Optional.absent(),

    /**
     * An [Optional] containing the city associated with the credit card
     */
    @SerializedName("city")
    val city: Optional<String> = Optional.absent(),

    /**
     * An [Optional] containing the state associated with the credit card
     */
    @SerializedName("state")
    val state: Optional<FwfState> = Optional.absent(),

    /**
     * An [Optional] containing the abbreviated state name associated with the credit card
     */
    @SerializedName("state_abbrev")
    val stateAbbreviation: Optional<FwfState> = Optional.absent(),

    /**
     * An [Optional] containing the zip code associated with the credit card
     */
    @SerializedName("zip")
    val zipCode: Optional<String> = Optional.absent(),

    /**
     * An [Optional] containing the name of the credit card holder
     */
    @SerializedName("name")
    val holderName: Optional<String> = Optional.absent(),

    /**
     * An [Optional] containing the country associated with the credit card
     */
    @SerializedName("country")
    val country: Optional<String> = Optional.absent()
) {

    /**
     * state and stateAbbreviation both hold an FwfState but are read from different JSON keys and
     * are independent, so setting one never fills the other. The builder is seeded from this
     * instance.
     */
    fun toBuilder(): MdlCreditCardBillingDataBuilder {
        return MdlCreditCardBillingDataBuilder(this)
    }

    companion object {

        /**
         * JvmStatic lets Java callers write MdlCreditCardBillingData.builder() without going
         * through Companion.
         */
        @JvmStatic
        fun builder(): MdlCreditCardBillingDataBuilder {
            return MdlCreditCardBillingDataBuilder()
        }
    }
}

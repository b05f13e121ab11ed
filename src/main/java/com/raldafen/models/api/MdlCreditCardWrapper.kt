/*
 * Holds an optional credit card under the "credit_card" key, absent by default, and supplies a
 * builder that starts from that default.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlCreditCard

data class MdlCreditCardWrapper constructor(

        @SerializedName("credit_card")
        val creditCard: Optional<MdlCreditCard> = Optional.absent<MdlCreditCard>()

) {

    companion object {

        @JvmStatic
        fun builder(): MdlCreditCardWrapperBuilder {
            return MdlCreditCardWrapperBuilder()
        }
    }
}

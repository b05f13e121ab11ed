/*
 * Holds a promo code status and a price string as Optionals mapped to Gson keys, and derives
 * validity and a numeric price from them.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlPatientPromoCodeStatus
import kotlin.jvm.JvmStatic

data class MdlPatientPromoCodeEligibility (
        @SerializedName("status") val status: Optional<MdlPatientPromoCodeStatus?> = Optional.absent(),
        @SerializedName("price") val price: Optional<String?> = Optional.absent()
) {

    /**
     * True only when a status is present, its isValid is true, and a price is present. A present
     * price with an absent status gives false.
     */
    val isValid: Boolean
        get() = status.orNull()?.isValid == true && price.isPresent

    fun priceAsDouble(): Double? {
        return price.orNull()?.toDouble()
    }

    companion object {
        @JvmStatic
        fun builder() : MdlPatientPromoCodeEligibilityBuilder = MdlPatientPromoCodeEligibilityBuilder()
    }
}

/*
 * Holds a payment split as six optional values, each bound to a JSON key by its SerializedName
 * annotation. The static builder() lets both Kotlin and Java callers start a fresh
 * MdlPaymentBreakupBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to Optional.absent(). Note that conInsurance is bound to the JSON key
 * deductable.
 */
data class MdlPaymentBreakup(
        @SerializedName("copay_blank") val copayBlank: Optional<Boolean> = Optional.absent(),
        @SerializedName("copay") val copay: Optional<Double> = Optional.absent(),
        @SerializedName("deductable") val conInsurance: Optional<Double> = Optional.absent(),
        @SerializedName("co_insurance_percent") val conInsurancePercent: Optional<Double> = Optional.absent(),
        @SerializedName("out_of_pocket") val outOfPocket: Optional<Boolean> = Optional.absent(),
        @SerializedName("auth_only") val authOnly: Optional<Boolean> = Optional.absent()
) {

    companion object{
        @JvmStatic
        fun builder(): MdlPaymentBreakupBuilder{
            return MdlPaymentBreakupBuilder()
        }
    }
}

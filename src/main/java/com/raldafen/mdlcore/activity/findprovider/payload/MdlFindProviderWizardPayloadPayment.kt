/*
 * Holds the wizard's payment step, a required cost and an optional promotion code, and is normally
 * created through the companion builder.
 */
package com.raldafen.mdlcore.activity.findprovider.payload

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic

data class MdlFindProviderWizardPayloadPayment(
    @SerializedName("cost")
    val cost: Double,
    @SerializedName("promotionCode")
    val promotionCode: String?
) {
    companion object {
        @JvmStatic
        fun builder() = MdlFindProviderWizardPayloadPaymentBuilder()
    }
}

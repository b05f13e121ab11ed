/*
 * Holds the optional basic and primary insurance parts, which Gson maps from the insurance_details
 * and primary_insurance_details keys. Each part defaults to absent, and the companion factories
 * create instances through MdlInsuranceDetailsBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic

data class MdlInsuranceDetails(
    @SerializedName("insurance_details")
    val insuranceDetailsBasic: Optional<MdlInsuranceDetailsBasic> = Optional.absent(),
    @SerializedName("primary_insurance_details")
    val insuranceDetailsPrimary: Optional<MdlInsuranceDetailsPrimary> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlInsuranceDetailsBuilder = MdlInsuranceDetailsBuilder()

        /**
         * Passes both arguments to the builder's setters, so each part is present in the result.
         */
        @JvmStatic
        fun withDetails(
            insuranceDetailsBasic: MdlInsuranceDetailsBasic,
            insuranceDetailsPrimary: MdlInsuranceDetailsPrimary
        ) = builder()
            .insuranceDetailsBasic(insuranceDetailsBasic)
            .insuranceDetailsPrimary(insuranceDetailsPrimary)
            .build()
    }
}

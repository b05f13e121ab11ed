/*
 * Holds one insurance eligibility record as JSON-mapped fields. Each field is a Guava Optional
 * that defaults to absent when not given. The companion builder() supplies an empty
 * MdlDtcInsuranceEligibilityBuilder, which can also copy an existing record.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlDtcInsuranceEligibility(
    @SerializedName("id")
    val id: Optional<Int> = Optional.absent(),

    @SerializedName("member_id")
    val memberId: Optional<String> = Optional.absent(),

    @SerializedName("insurance_payer_id")
    val insurancePayerId: Optional<Int> = Optional.absent(),

    @SerializedName("is_dependent")
    val isDependent: Optional<Boolean> = Optional.absent(),

    @SerializedName("eligible")
    val isEligible: Optional<Boolean> = Optional.absent(),

    @SerializedName("eligibility_errors")
    val errors: Optional<List<MdlInsuranceError>> = Optional.absent(),

    @SerializedName("primary_insurance")
    val insuranceDetailsPrimary: Optional<MdlInsuranceDetailsPrimary> = Optional.absent()
) {

    companion object {
        @JvmStatic
        fun builder(): MdlDtcInsuranceEligibilityBuilder {
            return MdlDtcInsuranceEligibilityBuilder()
        }
    }
}

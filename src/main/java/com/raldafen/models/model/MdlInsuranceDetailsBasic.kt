/*
 * Holds the basic insurance fields, each an Optional that defaults to absent and is named for Gson
 * by its SerializedName key.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic

data class MdlInsuranceDetailsBasic(
    @SerializedName("insurance_payer_id")
    val insurancePayerId: Optional<Int> = Optional.absent(),
    @SerializedName("member_id")
    val memberId: Optional<String> = Optional.absent(),
    @SerializedName("is_dependent")
    val isDependent: Optional<Boolean> = Optional.absent()
) {
    companion object {
        /**
         * The builder starts from a default instance, so every field begins absent.
         */
        @JvmStatic
        fun builder(): MdlInsuranceDetailsBasicBuilder = MdlInsuranceDetailsBasicBuilder()
    }
}

/*
 * Holds a plan's id, name and the id of its payer as Optional values that default to absent, under
 * Gson key names.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlInsurancePlan constructor(

    @SerializedName("id")
    val id: Optional<Int> = Optional.absent(),

    @SerializedName("name")
    val name: Optional<String> = Optional.absent(),

    @SerializedName("insurance_payer_id")
    val insurancePayerId: Optional<Int> = Optional.absent()
) {
    companion object {
        /**
         * JvmStatic exposes builder() to Java as a static method.
         */
        @JvmStatic
        fun builder(): MdlInsurancePlanBuilder {
            return MdlInsurancePlanBuilder()
        }
    }
}

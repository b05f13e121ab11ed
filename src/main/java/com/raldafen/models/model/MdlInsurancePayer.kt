/*
 * Holds a payer's id and description as Guava Optional values that default to absent, under Gson
 * key names.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlInsurancePayer constructor(

    @SerializedName("id"

)
    val id: Optional<Int> = Optional.absent(),

    @SerializedName("description")
    val description: Optional<String> = Optional.absent()
) {
    companion object {
        /**
         * JvmStatic lets Java code call MdlInsurancePayer.builder() directly, without going
         * through Companion.
         */
        @JvmStatic
        fun builder(): MdlInsurancePayerBuilder {
            return MdlInsurancePayerBuilder()
        }
    }
}

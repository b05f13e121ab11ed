/*
 * Carries the optional numeric dependent id, sent under the key dependent_id and built through
 * MdlDependentInfoBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlDependentInfo(

    @SerializedName("dependent_id")
    val dependentId: Optional<Int> = Optional.absent()
) {

    companion object {
        @JvmStatic
        fun builder(): MdlDependentInfoBuilder {
            return MdlDependentInfoBuilder()
        }
    }
}

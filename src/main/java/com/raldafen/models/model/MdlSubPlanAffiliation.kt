/*
 * Immutable id, name and description, each a Guava Optional that stays absent unless given, with
 * JSON keys set by SerializedName.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlSubPlanAffiliation(
    @field:SerializedName("id")
    val id: Optional<Int> = Optional.absent(),

    @field:SerializedName("name")
    val name: Optional<String> = Optional.absent(),

    @field:SerializedName("description")
    val description: Optional<String> = Optional.absent()
) {
    companion object {
        /**
         * Static so Java callers can write MdlSubPlanAffiliation.builder().
         */
        @JvmStatic fun builder() = MdlSubPlanAffiliationBuilder()
    }
}

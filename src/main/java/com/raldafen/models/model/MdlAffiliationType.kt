/*
 * Immutable Gson-mapped pair of optional name and description for an affiliation type, built
 * through MdlAffiliationTypeBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlAffiliationType(

    @SerializedName("name")
    val name: Optional<String> = Optional.absent(),

    @SerializedName("description")
    val description: Optional<String> = Optional.absent()
) {

    companion object {
        /**
         * Starts with both fields absent. To copy an existing value, pass it to the
         * MdlAffiliationTypeBuilder constructor instead.
         */
        @JvmStatic fun builder(): MdlAffiliationTypeBuilder {
            return MdlAffiliationTypeBuilder()
        }
    }
}

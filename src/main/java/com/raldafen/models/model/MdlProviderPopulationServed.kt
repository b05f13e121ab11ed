/*
 * Pairs an optional numeric id with an optional population-served name from the
 * MdlProviderPopulationServedName enum, both absent by default; builder() starts from that empty
 * state.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlProviderPopulationServedName

data class MdlProviderPopulationServed(
        @SerializedName("id")
        val id: Optional<Int> = Optional.absent(),

        @SerializedName("name")
        val name: Optional<MdlProviderPopulationServedName> = Optional.absent()
) {
    companion object {

        @JvmStatic
        fun builder(): MdlProviderPopulationServedBuilder {
            return MdlProviderPopulationServedBuilder()
        }
    }
}

/*
 * Holds a certifying board's id and name as Optionals that default to absent and map to the JSON
 * keys id and name.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlProviderSpecialityCertifyingBoard(
        @SerializedName("id") val id: Optional<Int> = Optional.absent(),
        @SerializedName("name") val name: Optional<String> = Optional.absent()
) {

    companion object {
        /**
         * Lets Java callers write builder() on the class itself.
         */
        @JvmStatic
        fun builder(): MdlProviderSpecialityCertifyingBoardBuilder = MdlProviderSpecialityCertifyingBoardBuilder()
    }
}

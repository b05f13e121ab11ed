/*
 * Immutable client-focus category record that pairs a name with a category string. Each is a Guava
 * Optional that stays absent unless set, mapped to the JSON keys "name" and "category".
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlProviderClientFocusCategory(
    @SerializedName("name")
    val name: Optional<String> = Optional.absent(),

    @SerializedName("category")
    val category: Optional<String> = Optional.absent()
) {
    companion object {
        /**
         * Lets Java call builder() on the class itself.
         */
        @JvmStatic
        fun builder(): MdlProviderClientFocusCategoryBuilder {
            return MdlProviderClientFocusCategoryBuilder()
        }
    }
}

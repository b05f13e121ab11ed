/*
 * Holds a provider type's pricing as Optional fields named after their JSON keys, with both price
 * values kept as strings.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlProviderTypePrice(
    @SerializedName("id") val id: Optional<Int> = Optional.absent(),
    @SerializedName("name") val name: Optional<String> = Optional.absent(),
    @SerializedName("description") val description: Optional<String> = Optional.absent(),
    @SerializedName("price") val price: Optional<String> = Optional.absent(),
    @SerializedName("recurring_price") val recurringPrice: Optional<String> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlProviderTypePriceBuilder  = MdlProviderTypePriceBuilder()
    }

    /**
     * Depends only on whether recurring_price is present, not on its content;
     * MdlProviderType.hasRecurrentCost reads this value.
     */
    val hasRecurrentCost: Boolean
        get() = recurringPrice.isPresent

    fun toBuilder(): MdlProviderTypePriceBuilder = MdlProviderTypePriceBuilder(this)
}

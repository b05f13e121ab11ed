/*
 * Holds one provider affiliation record for Gson, which maps each property to the JSON key named
 * in its SerializedName annotation. Every field is a Guava Optional that defaults to absent.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import java.util.Calendar

data class MdlProviderAffiliation(
        @SerializedName("id")
        val id: Optional<Int> = Optional.absent(),
        @SerializedName("provider_id")
        val providerId: Optional<Int> = Optional.absent(),
        @SerializedName("affiliation_id")
        val affiliationId: Optional<Int> = Optional.absent(),
        @SerializedName("created_at")
        val createdAt: Optional<Calendar> = Optional.absent(),
        @SerializedName("updated_at")
        val updatedAt: Optional<Calendar> = Optional.absent(),
        @SerializedName(value = "affiliation")
        val affiliation: Optional<MdlAffiliationType> = Optional.absent()
) {
    companion object {
        /**
         * JvmStatic lets Java callers write MdlProviderAffiliation.builder() without going through
         * Companion.
         */
        @JvmStatic
        fun builder(): MdlProviderAffiliationBuilder = MdlProviderAffiliationBuilder()
    }
}

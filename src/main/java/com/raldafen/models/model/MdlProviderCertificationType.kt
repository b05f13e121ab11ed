/*
 * Immutable certification type record with an id and a name, each a Guava Optional that stays
 * absent unless given, serialized under the JSON keys "id" and "name".
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlProviderCertificationType(
    @SerializedName("id")
    val id: Optional<Int> = Optional.absent(),

    @SerializedName("name")
    val name: Optional<String> = Optional.absent()
) {
    companion object {
        /**
         * Exposes builder() as a static method for Java callers.
         */
        @JvmStatic
        fun builder(): MdlProviderCertificationTypeBuilder {
            return MdlProviderCertificationTypeBuilder()
        }
    }
}

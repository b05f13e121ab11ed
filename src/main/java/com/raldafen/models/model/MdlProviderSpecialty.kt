/*
 * Immutable specialty value holding an optional numeric id and name, which Gson maps to the "id"
 * and "name" keys.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * Represents specialty of provider.
 */
data class MdlProviderSpecialty (
    @SerializedName("id")
    val id: Optional<Int> = Optional.absent(),
    @SerializedName("name")
    val name: Optional<String> = Optional.absent()
) {
    /**
     * Each builder() call returns a new builder whose fields start absent.
     */
    companion object {
        /** @return Creator of the [MdlProviderSpecialty]. */
        @JvmStatic
        fun builder(): MdlProviderSpecialtyBuilder = MdlProviderSpecialtyBuilder()
    }
}

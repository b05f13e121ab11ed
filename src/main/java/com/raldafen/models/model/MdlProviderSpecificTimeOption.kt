/*
 * Immutable time option holding an optional text id and name, which Gson maps to the "id" and
 * "name" keys.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * Represents specific time option of provider.
 */
data class MdlProviderSpecificTimeOption constructor(
    @SerializedName("id")
    val id: Optional<String> = Optional.absent(),
    @SerializedName("name")
    val name: Optional<String> = Optional.absent()
) {

    /**
     * Each builder() call returns a new builder whose fields start absent.
     */
    companion object {
        /**
         * @return Creator of the [MdlProviderSpecificTimeOption].
         */
        @JvmStatic
        fun builder(): MdlProviderSpecificTimeOptionBuilder = MdlProviderSpecificTimeOptionBuilder()
    }
}

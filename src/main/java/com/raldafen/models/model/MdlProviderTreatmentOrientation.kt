/*
 * Immutable treatment orientation whose name is an enum value rather than free text; Gson maps its
 * optional id and name to the "id" and "name" keys.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlProviderTreatmentOrientationName

data class MdlProviderTreatmentOrientation constructor(
    @SerializedName("id")
    val id: Optional<Int> = Optional.absent(),
    @SerializedName("name")
    val name: Optional<MdlProviderTreatmentOrientationName> = Optional.absent()
) {
    /**
     * Each call returns a new builder whose fields start absent.
     */
    companion object {
        /** @return Creator of the [MdlProviderTreatmentOrientation]. */
        @JvmStatic
        fun builder(): MdlProviderTreatmentOrientationBuilder = MdlProviderTreatmentOrientationBuilder()
    }
}

/*
 * Immutable organization record whose Guava Optional fields all default to absent, mapped to JSON
 * by Gson names; the name property uses the "org" key, and builder() starts from an all-absent
 * instance.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import java.util.Calendar

data class MdlOrganization(
    @SerializedName("id") val id: Optional<Int> = Optional.absent<Int>(),
    @SerializedName("org") val name: Optional<String> = Optional.absent<String>(),
    @SerializedName("affiliation_id") val affiliationId: Optional<Int> = Optional.absent<Int>(),
    @SerializedName("created_at") val createdAt: Optional<Calendar> = Optional.absent<Calendar>(),
    @SerializedName("updated_at") val updatedAt: Optional<Calendar> = Optional.absent<Calendar>()
) {

    companion object {
        @JvmStatic
        fun builder(): MdlOrganizationBuilder {
            return MdlOrganizationBuilder()
        }
    }
}

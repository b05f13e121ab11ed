/*
 * Wraps a family member read from JSON key "family_member"; the field defaults to
 * Optional.absent(), and builder() returns a builder seeded from that default.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlFamilyMember

data class MdlFamilyMemberResponse(

        @SerializedName("family_member") val familyMember: Optional<MdlFamilyMember> = Optional.absent()
) {
    companion object {
        @JvmStatic fun builder() = MdlFamilyMemberResponseBuilder()
    }
}

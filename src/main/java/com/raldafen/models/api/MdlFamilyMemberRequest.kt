/*
 * Request body for adding a family member, carrying optional new-member details under JSON key
 * "user" and an eligible member id under "eligible_id"; both default to absent.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlNewFamilyMemberInfo

/**
 * MdlFamilyMemberRequest
 *
 * <p>
 * Request body of the add family member API.
 */
data class MdlFamilyMemberRequest(
        @SerializedName("user") val newFamilyMemberInfo: Optional<MdlNewFamilyMemberInfo> = Optional.absent(),
        @SerializedName("eligible_id") val eligibleMemberId: Optional<String> = Optional.absent())
{
    companion object {
        @JvmStatic fun builder() = MdlFamilyMemberRequestBuilder()
    }
}

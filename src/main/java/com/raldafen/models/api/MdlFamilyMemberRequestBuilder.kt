/*
 * Builds MdlFamilyMemberRequest objects with fluent setters that each return the same builder;
 * both fields start from the seed request, and build() passes their current values, so fields
 * never set keep the seed's values.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlNewFamilyMemberInfo

class MdlFamilyMemberRequestBuilder(
        mdlFamilyMemberRequest: MdlFamilyMemberRequest = MdlFamilyMemberRequest())
{
    private var newFamilyMemberInfo = mdlFamilyMemberRequest.newFamilyMemberInfo
    private var eligibleMemberId = mdlFamilyMemberRequest.eligibleMemberId

    fun newFamilyMemberInfo(newFamilyMemberInfo: MdlNewFamilyMemberInfo?): MdlFamilyMemberRequestBuilder {
        this.newFamilyMemberInfo = Optional.fromNullable(newFamilyMemberInfo)
        return this
    }

    fun eligibleMemberId(eligibleMemberId: String?): MdlFamilyMemberRequestBuilder {
        // A null id yields Optional.absent(), clearing any id copied from the seed.
        this.eligibleMemberId = Optional.fromNullable(eligibleMemberId)
        return this
    }

    fun build(): MdlFamilyMemberRequest {
        return MdlFamilyMemberRequest(
                newFamilyMemberInfo = newFamilyMemberInfo,
                eligibleMemberId = eligibleMemberId)
    }
}

/*
 * Fluent builder for MdlFamilyMemberResponse, seeded from an existing response so its family
 * member carries over unless replaced.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlFamilyMember

class MdlFamilyMemberResponseBuilder(
        mdlFamilyMemberResponse: MdlFamilyMemberResponse = MdlFamilyMemberResponse())
{
    private var familyMember = mdlFamilyMemberResponse.familyMember

    fun familyMember(familyMember: MdlFamilyMember?): MdlFamilyMemberResponseBuilder {
        // Null becomes Optional.absent(), removing the seeded member.
        this.familyMember = Optional.fromNullable(familyMember)
        return this
    }

    fun build(): MdlFamilyMemberResponse {
        return MdlFamilyMemberResponse(
                familyMember = familyMember)
    }
}

/*
 * Pairs each family member with the active patient's showUnauthorizedBanner result and passes the
 * member through unchanged.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlFamilyMember
import com.raldafen.models.model.MdlPatient
import io.reactivex.functions.Function

internal class ActiveUserFamilyMemberMapper(private val activeUser: MdlPatient) : Function<MdlFamilyMember, Pair<Boolean, MdlFamilyMember>> {

    override fun apply(it: MdlFamilyMember): Pair<Boolean, MdlFamilyMember> {
        return Pair(activeUser.showUnauthorizedBanner(), it)
    }
}

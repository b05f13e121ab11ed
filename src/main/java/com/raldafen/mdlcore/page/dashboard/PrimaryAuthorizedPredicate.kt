/*
 * Keeps family members whose primary-authorized flag is set.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlPatientWrapperFamilyMember
import io.reactivex.functions.Predicate

object PrimaryAuthorizedPredicate : Predicate<MdlPatientWrapperFamilyMember> {
    /**
     * An absent flag counts as false, so such members are dropped.
     */
    override fun test(it: MdlPatientWrapperFamilyMember) = it.isPrimaryAuthorized.or(false)!!
}

/*
 * Keeps family members whose upcoming appointment list Optional is present.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlPatientWrapperFamilyMember
import io.reactivex.functions.Predicate

object UpcomingAppointmentListPresentPredicate : Predicate<MdlPatientWrapperFamilyMember> {
    /**
     * Must come before HasNonEmptyAppointmentsPredicate, which calls get() on this list.
     */
    override fun test(it: MdlPatientWrapperFamilyMember) = it.upcomingAppointmentList.isPresent
}

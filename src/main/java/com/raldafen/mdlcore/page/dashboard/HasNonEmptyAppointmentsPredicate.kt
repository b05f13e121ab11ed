/*
 * Keeps family members that have at least one upcoming appointment.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlPatientWrapperFamilyMember
import io.reactivex.functions.Predicate

object HasNonEmptyAppointmentsPredicate : Predicate<MdlPatientWrapperFamilyMember> {
    /**
     * get() throws on an absent list, so UpcomingAppointmentListPresentPredicate must run first.
     */
    override fun test(it: MdlPatientWrapperFamilyMember) = it.upcomingAppointmentList.get().isNotEmpty()
}

/*
 * Passes an appointment and family member pair only when the appointment is present; the family
 * member half is not checked and may be absent.
 */
package com.raldafen.mdlcore.page.dashboard

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import com.raldafen.models.model.MdlPatientWrapperFamilyMember
import io.reactivex.functions.Predicate
import kotlin.Pair

object PresentAppointmentFilter : Predicate<Pair<Optional<MdlPatientUpcomingAppointment>, Optional<MdlPatientWrapperFamilyMember>>> {
    override fun test(pair: Pair<Optional<MdlPatientUpcomingAppointment>, Optional<MdlPatientWrapperFamilyMember>>) =
        pair.first.isPresent
}

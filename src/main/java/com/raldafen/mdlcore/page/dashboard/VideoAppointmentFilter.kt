/*
 * Passes pairs whose appointment has a video consultation type. It calls get() on the appointment
 * and on its consultationType, so both must be present; PresentAppointmentFilter checks only the
 * appointment.
 */
package com.raldafen.mdlcore.page.dashboard

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import com.raldafen.models.model.MdlPatientWrapperFamilyMember
import io.reactivex.functions.Predicate
import kotlin.Pair

object VideoAppointmentFilter : Predicate<Pair<Optional<MdlPatientUpcomingAppointment>, Optional<MdlPatientWrapperFamilyMember>>> {
    override fun test(pair: Pair<Optional<MdlPatientUpcomingAppointment>, Optional<MdlPatientWrapperFamilyMember>>) =
        pair.first.get().consultationType.get().isVideo
}

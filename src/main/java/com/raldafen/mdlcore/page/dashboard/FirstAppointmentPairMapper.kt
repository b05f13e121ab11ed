/*
 * Pairs a family member's first upcoming appointment with the member itself, both wrapped as
 * present Optionals.
 */
package com.raldafen.mdlcore.page.dashboard

import com.google.common.base.Optional
import com.raldafen.models.model.MdlFamilyMember
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import com.raldafen.models.model.MdlPatientWrapperFamilyMember
import io.reactivex.functions.Function

object FirstAppointmentPairMapper : Function<MdlPatientWrapperFamilyMember,
        Pair<Optional<MdlPatientUpcomingAppointment>, Optional<MdlPatientWrapperFamilyMember>>> {
    /**
     * Expects the list from MdlFamilyMember.from(it) to be present and non-empty, since get() and
     * [0] are unguarded. The dependant search filters the wrapper's own list before this step.
     */
    override fun apply(it: MdlPatientWrapperFamilyMember) = Pair(
            Optional.of(MdlFamilyMember.from(it)
                    .upcomingAppointmentList.get()[0]),
            Optional.of(it))
}

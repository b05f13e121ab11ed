/*
 * Keeps only pairs whose dashboard model holds an appointment with an isInProgress flag that is
 * present and true.
 */
package com.raldafen.mdlcore.page.dashboard

import com.google.common.base.Optional
import com.raldafen.mdlcore.page.dashboard.models.AppointmentUiModel
import com.raldafen.models.model.MdlPatient
import io.reactivex.functions.Predicate
import kotlin.Pair

object StartedAppointmentFilter :
    Predicate<Pair<Optional<AppointmentUiModel>, Optional<MdlPatient>>> {
    /**
     * Any absent or null step, including an absent flag, becomes null, which is not equal to true.
     */
    override fun test(pair: Pair<Optional<AppointmentUiModel>, Optional<MdlPatient>>) =
        pair.first.orNull()?.appointment?.orNull()?.isInProgress?.orNull() == true
}

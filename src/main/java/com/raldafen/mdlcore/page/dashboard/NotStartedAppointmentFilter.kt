/*
 * Keeps only pairs whose dashboard model holds an appointment that is not in progress; the patient
 * half is never read.
 */
package com.raldafen.mdlcore.page.dashboard

import com.google.common.base.Optional
import com.raldafen.mdlcore.page.dashboard.models.AppointmentUiModel
import com.raldafen.models.model.MdlPatient
import io.reactivex.functions.Predicate
import kotlin.Pair

object NotStartedAppointmentFilter :
    Predicate<Pair<Optional<AppointmentUiModel>, Optional<MdlPatient>>> {
    override fun test(pair: Pair<Optional<AppointmentUiModel>, Optional<MdlPatient>>): Boolean {
        val model = pair.first.orNull()
        val appointment = model?.appointment?.orNull()
        // orNull turns absent optionals into null, so a missing model or appointment yields false
        // instead of throwing.
        return model != null && appointment != null && !appointment
            .isAppointmentInProgress
    }
}

/*
 * Pulls the upcoming appointment out of a pair of an optional dashboard model and an optional
 * patient, ignoring the patient.
 */
package com.raldafen.mdlcore.page.dashboard

import com.google.common.base.Optional
import com.raldafen.mdlcore.page.dashboard.models.AppointmentUiModel
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import io.reactivex.functions.Function
import kotlin.Pair

object NotStartedAppointmentExtractor :
    Function<Pair<Optional<AppointmentUiModel>, Optional<MdlPatient>>, MdlPatientUpcomingAppointment> {
    override fun apply(pair: Pair<Optional<AppointmentUiModel>, Optional<MdlPatient>>): MdlPatientUpcomingAppointment {
        // Both optionals must be present, or Guava's get throws; pairs that pass
        // NotStartedAppointmentFilter always meet this.
        return pair.first.get().appointment.get()
    }
}

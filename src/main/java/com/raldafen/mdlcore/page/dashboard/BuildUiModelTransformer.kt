/*
 * Turns a Maybe of upcoming appointments into a Maybe of the UI model paired with an optional
 * patient, delegating each list to BuildUiModelFunction.
 */
package com.raldafen.mdlcore.page.dashboard

import com.google.common.base.Optional
import com.raldafen.mdlcore.page.dashboard.models.AppointmentUiModel
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import io.reactivex.Maybe
import io.reactivex.MaybeTransformer

class BuildUiModelTransformer(val controller: MdlDashboardController) : MaybeTransformer<List<MdlPatientUpcomingAppointment>, Pair<Optional<AppointmentUiModel>, Optional<MdlPatient>>> {

    override fun apply(appointmentList: Maybe<List<MdlPatientUpcomingAppointment>>): Maybe<Pair<Optional<AppointmentUiModel>, Optional<MdlPatient>>> {
        // An empty source stays empty and never touches the controller. Otherwise the function is
        // given this transformer and reads its public controller.
        return appointmentList
                .flatMap(BuildUiModelFunction(this))
    }
}

/*
 * Builds the appointment UI model from an appointment list. It chains steps on the controller's
 * creditCard stream: a mapper that holds the list, two flatMap steps (RescheduleOptionFetcher,
 * SwitchToPhoneOptionFetcher), then AccountDetailLookup, which produces the model paired with an
 * optional patient.
 */
package com.raldafen.mdlcore.page.dashboard

import com.google.common.base.Optional
import com.raldafen.mdlcore.page.dashboard.models.AppointmentUiModel
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import io.reactivex.Maybe
import io.reactivex.functions.Function

/**
 * Each mapper after the first gets the transformer's controller.
 */
class BuildUiModelFunction(private val transformer: BuildUiModelTransformer) : Function<List<MdlPatientUpcomingAppointment>, Maybe<Pair<Optional<AppointmentUiModel>, Optional<MdlPatient>>>> {

    override fun apply(appointments: List<MdlPatientUpcomingAppointment>): Maybe<Pair<Optional<AppointmentUiModel>, Optional<MdlPatient>>> {
        // The appointments come from the captured list, not from creditCard. The result is empty
        // when the final lookup completes empty, and an error from any step fails the whole Maybe.
        return transformer.controller.creditCard
                .map(AppointmentUiModelMapper(appointments))
                .flatMap(RescheduleOptionFetcher(transformer.controller))
                .flatMap(SwitchToPhoneOptionFetcher(transformer.controller))
                .flatMapMaybe(AccountDetailLookup(transformer.controller))
    }
}

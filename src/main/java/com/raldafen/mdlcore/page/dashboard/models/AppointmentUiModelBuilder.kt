/*
 * A mutable builder for AppointmentUiModel that starts from an existing model, or an empty one,
 * and replaces fields through chained setters before build creates a new model.
 */
package com.raldafen.mdlcore.page.dashboard.models

import com.google.common.base.Optional
import com.raldafen.models.api.MdlRescheduleOptionGetResponse
import com.raldafen.models.model.MdlCreditCard
import com.raldafen.models.model.MdlPatientUpcomingAppointment

class AppointmentUiModelBuilder {
    private var appointment: Optional<MdlPatientUpcomingAppointment>
    private var creditCard: Optional<MdlCreditCard>
    private var rescheduleOption: Optional<MdlRescheduleOptionGetResponse>

    @JvmOverloads
    constructor(appointmentUiModel: AppointmentUiModel = AppointmentUiModel()) {
        this.appointment = appointmentUiModel.appointment
        this.creditCard = appointmentUiModel.creditCard
        this.rescheduleOption = appointmentUiModel.rescheduleOption
    }

    /**
     * Null is stored as an absent Optional rather than rejected, so callers may pass a missing
     * value directly.
     */
    fun appointment(appointment: MdlPatientUpcomingAppointment?): AppointmentUiModelBuilder {
        this.appointment = Optional.fromNullable(appointment)
        return this
    }

    fun creditCard(creditCard: MdlCreditCard?): AppointmentUiModelBuilder {
        this.creditCard = Optional.fromNullable(creditCard)
        return this
    }

    fun rescheduleOption(rescheduleOption: MdlRescheduleOptionGetResponse?): AppointmentUiModelBuilder {
        this.rescheduleOption = Optional.fromNullable(rescheduleOption)
        return this
    }

    /**
     * Build leaves the builder's fields untouched, so later setters and another build can produce
     * a further model from the same state.
     */
    fun build(): AppointmentUiModel {
        return AppointmentUiModel(appointment, creditCard, rescheduleOption)
    }
}

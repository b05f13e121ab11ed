/*
 * Holds an appointment, a credit card and a reschedule option as Guava Optionals, and each one is
 * absent by default. The from factory picks one appointment out of a list and pairs it with a
 * card, leaving rescheduleOption absent. Changes go through toBuilder and the builder, which
 * produce a new model instead of altering this one.
 */
package com.raldafen.mdlcore.page.dashboard.models

import com.google.common.base.Optional
import com.raldafen.models.api.MdlRescheduleOptionGetResponse
import com.raldafen.models.enumz.MdlAppointmentInviteeStatus
import com.raldafen.models.model.MdlCreditCard
import com.raldafen.models.model.MdlPatientUpcomingAppointment

data class AppointmentUiModel(val appointment: Optional<MdlPatientUpcomingAppointment> = Optional.absent(),
                              val creditCard: Optional<MdlCreditCard> = Optional.absent(),
                              val rescheduleOption: Optional<MdlRescheduleOptionGetResponse> = Optional.absent()) {
    companion object {
        @JvmStatic
        fun from(
                appointments: List<MdlPatientUpcomingAppointment>,
                creditCard: MdlCreditCard): AppointmentUiModel {
            // A waiting-room appointment takes priority, and otherwise the first in the list is
            // used. An empty list yields null, which the builder turns into an absent Optional.
            val waitingRoomAppointment = findWaitingRoomAppointment(appointments)
            val _upcomingAppointment = if (waitingRoomAppointment != null)
                waitingRoomAppointment
            else
                appointments.firstOrNull()
            return AppointmentUiModel.builder()
                    .appointment(_upcomingAppointment)
                    .creditCard(creditCard)
                    .build()
        }

        // Returns the last appointment in the list that is in the waiting room
        private fun findWaitingRoomAppointment(
                patientUpcomingAppointments: List<MdlPatientUpcomingAppointment>): MdlPatientUpcomingAppointment? {
            // Walking the indices from the end makes the later match win: flags [true, false,
            // true] return index 2, not 0.
            for (i in patientUpcomingAppointments.indices.reversed()) {
                val patientUpcomingAppointment = patientUpcomingAppointments[i]
                if (patientUpcomingAppointment.isInWaitingRoom.or(false)) {
                    return patientUpcomingAppointment
                }
            }
            return null
        }

        @JvmStatic
        fun builder(): AppointmentUiModelBuilder {
            return AppointmentUiModelBuilder()
        }
    }

    fun toBuilder(): AppointmentUiModelBuilder {
        return AppointmentUiModelBuilder(this)
    }

    fun setStatusAndTokenAppointmentInvitee(
            status: MdlAppointmentInviteeStatus,
            token: Optional<String>): AppointmentUiModel {
        // The other fields are copied through toBuilder. If no appointment is present, the
        // safe-call chain gives null, so the result still has an absent appointment.
        return this.toBuilder()
                .appointment(
                        this.appointment.orNull()?.toBuilder()
                                ?.appointmentInviteeStatus(status)
                                ?.appointmentTokenInvitee(token.orNull())
                                ?.build())
                .build()
    }
}

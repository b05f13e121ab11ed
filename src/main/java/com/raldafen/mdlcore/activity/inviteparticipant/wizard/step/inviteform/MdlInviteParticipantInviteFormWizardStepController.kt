/*
 * Sends the filled-in participant to the patient center as an invitation into that participant's
 * appointment.
 */
package com.raldafen.mdlcore.activity.inviteparticipant.wizard.step.inviteform

import com.raldafen.mdlcore.activity.inviteparticipant.payload.MdlInviteParticipantPayload
import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import io.reactivex.Single

import javax.inject.Inject

class MdlInviteParticipantInviteFormWizardStepController @Inject
internal constructor(val patientCenter: PatientCenter) : MdlRodeoController() {

    fun invite(pParticipant: MdlInviteParticipantPayload): Single<Any> {
        // The appointment id is asserted non-null, so a payload without one throws here before any
        // request is made; inside the mediator's Rx chain this arrives as a stream error.
        return patientCenter.inviteParticipantIntoAppointment(
                pParticipant.appointmentId!!,
                pParticipant.toParticipantAppointmentRequest()
        )
    }
}

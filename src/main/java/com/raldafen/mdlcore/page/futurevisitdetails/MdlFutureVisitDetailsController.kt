/*
 * Serves the future-visit details page's data operations by delegating to the injected patient and
 * account centers, returning each center's Single or Maybe unchanged.
 */
package com.raldafen.mdlcore.page.futurevisitdetails

import com.raldafen.mdlcore.center.account.AccountCenter
import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.model.MdlPatient

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class MdlFutureVisitDetailsController @Inject constructor(
        private val patientCenter: PatientCenter,
        private val accountCenter: AccountCenter
) : MdlRodeoController() {

    fun cancelAppointment(pAppointmentId: Int): Single<Int> {
        return patientCenter.cancelAppointment(pAppointmentId)
    }

    fun retractInvitation(appointmentId: Int, pInviteeToken: String): Single<Any> {
        // Asks the patient center to remove the invitee identified by the token from the given
        // appointment.
        return patientCenter.uninviteParticipantIntoAppointment(appointmentId,pInviteeToken)
    }

    fun getAccountDetail(): Maybe<MdlPatient> {
        return accountCenter.updatedAccountDetail
    }
}

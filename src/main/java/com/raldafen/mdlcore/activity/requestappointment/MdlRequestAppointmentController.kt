/*
 * Thin controller that forwards the request-appointment flow's data calls to the patient center
 * and the chief-complaint center, and returns their Rx streams unchanged. Dagger supplies both
 * centers through the injected constructor. No state is held between calls, so the methods can be
 * called in any order.
 */
package com.raldafen.mdlcore.activity.requestappointment

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.center.chiefcomplaint.PatientChiefComplaintCenter
import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.model.MdlPatientChiefComplaint

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class MdlRequestAppointmentController @Inject constructor(
        private val patientCenter: PatientCenter,
        private val patientChiefComplaintCenter: PatientChiefComplaintCenter) : MdlRodeoController() {

    fun createAppointmentRequestSelectedProvider(pWizardPayload: MdlFindProviderWizardPayload): Completable {
        // The wizard payload builds the request body for its selected provider before that body is
        // passed on.
        return patientCenter.requestAppointment(pWizardPayload.buildRequestRequestSelectedProvider())
    }

    fun getConsultationTypeSearchOptions(
            pState: FwfState,
            pProviderTypeId: Int): Single<MutableList<MdlConsultationType>> {
        return patientCenter.getConsultationTypeSearchOptions(pState, pProviderTypeId)
    }

    fun searchChiefComplaints(
            pQuery: String): Single<MutableList<MdlPatientChiefComplaint>> {
        // The query text is passed through unchanged.
        return patientChiefComplaintCenter.search(pQuery)
    }

}

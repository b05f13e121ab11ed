package com.raldafen.mdlcore.page.pastvisitdetails

import android.net.Uri

import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import io.reactivex.Single

import javax.inject.Inject

class MdlPastVisitDetailsController @Inject constructor(
        private val patientCenter: PatientCenter
) : MdlRodeoController() {

    /**
     * Downloads the visit's consultation summary and emits the Uri of the saved file.
     */
    fun getConsultationSummary(pAppointmentId: Int): Single<Uri> {
        return patientCenter.getConsultationSummary(pAppointmentId, null)
    }
}

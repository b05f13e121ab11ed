package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.reason

import com.raldafen.mdlcore.center.chiefcomplaint.PatientChiefComplaintCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.model.MdlPatientChiefComplaint

import io.reactivex.Single

import javax.inject.Inject

/**
 * Controller for the [Reason][MdlFindProviderReasonWizardStep] step of the
 * [MdlFindProviderWizard].
 */
class MdlFindProviderReasonWizardStepController @Inject constructor(private val patientChiefComplaintCenter: PatientChiefComplaintCenter) : MdlRodeoController() {

    /**
     * Performs a chief complaint search given search terms from the user.
     */
    fun searchChiefComplaints(pQuery: String): Single<List<MdlPatientChiefComplaint>> {
        // The query is passed through unchanged. Any handling of empty or blank text is left to
        // the center.
        return patientChiefComplaintCenter.search(pQuery)
    }
}

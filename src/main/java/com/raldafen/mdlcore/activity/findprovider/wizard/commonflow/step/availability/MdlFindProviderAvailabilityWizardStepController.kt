/*
 * Gives the availability step a controller that receives the patient center by injection and
 * passes waiting-time requests for a given wizard state to it, returning its Single.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.availability

import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.api.MdlWaitingTimesResponse
import com.raldafen.models.enumz.fwf.FwfState

import io.reactivex.Single

import javax.inject.Inject

class MdlFindProviderAvailabilityWizardStepController
@Inject
constructor(
    private val patientCenter: PatientCenter
) : MdlRodeoController() {

    fun getWaitingTimes(pFwfState: FwfState): Single<MdlWaitingTimesResponse> {
        return this.patientCenter.getWaitingTimes(pFwfState)
    }
}

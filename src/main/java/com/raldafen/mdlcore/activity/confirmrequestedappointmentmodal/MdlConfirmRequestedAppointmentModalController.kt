/*
 * Routes the modal's data calls to the patient, provider and account centers, returning the
 * centers' reactive results as they are. The controller keeps no state of its own, and each method
 * is a single delegation.
 */
package com.raldafen.mdlcore.activity.confirmrequestedappointmentmodal

import com.raldafen.mdlcore.center.account.AccountCenter
import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.center.provider.ProviderCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlProviderProfile
import com.raldafen.models.model.MdlProviderType

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class MdlConfirmRequestedAppointmentModalController @Inject
constructor(private val mPatientCenter: PatientCenter,
            private val mProviderCenter: ProviderCenter,
            private val mAccountCenter: AccountCenter) : MdlRodeoController() {

    fun cancelAppointment(appointmentId: Int): Single<Any> {
        return mPatientCenter.cancelRequestedAppointment(appointmentId)
    }

    fun getProviderTypes(pState: FwfState): Single<List<MdlProviderType>> {
        return mPatientCenter.getProviderTypeSearchOptions(pState)
    }

    fun getProviderProfile(pProviderId: Int, pProviderType: Int): Single<MdlProviderProfile> {
        // Only the provider id and type vary here; the other five arguments are the same for every
        // profile lookup from this screen.
        return mProviderCenter.getProfile(pProviderId, pProviderType, null, null, true, false, null)
    }

    fun getAccountDetailObservable(): Maybe<MdlPatient> {
        // This is a Maybe, so subscribers must also handle completion without a patient.
        return mAccountCenter.accountDetail
    }

}

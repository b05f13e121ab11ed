/*
 * Supplies the cancel screen's data as RxJava Singles: cancel reasons come from AccountCenter, and
 * cancellation goes through PatientCenter. Both centers arrive by constructor injection, and this
 * class adds no state of its own.
 */
package com.raldafen.mdlcore.activity.cancelappointment

import com.raldafen.mdlcore.center.account.AccountCenter
import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.api.MdlCancelRequest
import com.raldafen.models.model.MdlCancelReasonModel

import io.reactivex.Single

import javax.inject.Inject

/**
 * MdlCancelAppointmentController - It loads the cancel reasons and cancels appointments
 */


class  MdlCancelAppointmentController
@Inject
constructor(private val patientCenter: PatientCenter,
            private val accountCenter: AccountCenter) : MdlRodeoController() {

    fun getCancelReasonList():Single<List<MdlCancelReasonModel>>
    {
        return accountCenter.cancelReasonList

    }

    // A null or zero patient id both pick the two-argument overload, so cancelAppointment(12,
    // reason, 0) acts like cancelAppointment(12, reason); only a nonzero id is forwarded.
    fun cancelAppointment(pAppointmentId : Int, pReason : MdlCancelRequest, pPatientId :Int? = null):Single<Int>
    {
        return if(pPatientId!=null && pPatientId!=0)
        {
            patientCenter.cancelAppointment(pAppointmentId,pReason,pPatientId)
        }else
        {
            patientCenter.cancelAppointment(pAppointmentId,pReason)
        }
    }
}

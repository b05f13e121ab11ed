/*
 * Supplies the My Health page's data: the account's patient details and whether the patient's
 * behavioral history is completed.
 */
package com.raldafen.mdlcore.page.myhealth

import com.raldafen.mdlcore.center.account.AccountCenter
import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.model.MdlPatient

import io.reactivex.Maybe

import javax.inject.Inject

class MdlMyHealthController @Inject constructor(private val accountCenter: AccountCenter, private val patientCenter: PatientCenter) : MdlRodeoController() {

    val patientDetails: Maybe<MdlPatient>
        get() = accountCenter.accountDetail


    fun getBehavioralStatus(): Maybe<Boolean> {
        // Maps the history to its completion flag; an empty Maybe stays empty, so no flag is
        // emitted.
        return patientCenter.behavioralHistory.map { it.isCompleted() }
    }
}

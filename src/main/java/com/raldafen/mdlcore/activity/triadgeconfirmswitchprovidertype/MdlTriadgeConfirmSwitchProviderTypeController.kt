/*
 * Gives the mediator data access for this screen by exposing the signed-in account's details and a
 * cost check, both delegated to the account and patient centers.
 */
package com.raldafen.mdlcore.activity.triadgeconfirmswitchprovidertype

import com.raldafen.mdlcore.center.account.AccountCenter
import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.model.MdlCheckPromoCodeCostResult
import com.raldafen.models.model.MdlPatient

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class MdlTriadgeConfirmSwitchProviderTypeController @Inject constructor(private val mPatientCenter: PatientCenter, private val mAccountCenter: AccountCenter) :
    MdlRodeoController() {

    /**
     * Each access reads the account center's property anew rather than caching it here.
     */
    val accountDetails: Maybe<MdlPatient>
        get() = mAccountCenter.accountDetail

    /**
     * Forwards the patient, provider type and state, and fills the other parameters with an empty
     * string and three nulls.
     */
    fun checkCost(
        pPatientId: Int,
        pProviderTypeId: Int,
        pState: FwfState
    ): Single<MdlCheckPromoCodeCostResult> =
        mPatientCenter.checkCost(
            pPatientId,
            pProviderTypeId,
            "",
            pState,
            null,
            null,
            null
        )
}

/*
 * Passes a patient only when affiliation info is present and its wait-time dashboard flag is set.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlPatient

import io.reactivex.functions.Predicate

object WaitTimeCardPredicate : Predicate<MdlPatient> {
    override fun test(patient: MdlPatient): Boolean {
        return patient.affiliationInfo.isPresent
                && patient.affiliationInfo.get().isShowWaitTimeInDashboard.or(false)
    }
}

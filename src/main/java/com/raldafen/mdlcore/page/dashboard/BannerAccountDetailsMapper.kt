/*
 * Turns each emitted pair of eligible members and a flag into a deferred callback that updates
 * account details; nothing reaches the view until that callback is invoked.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlFamilyEligibleMember
import com.raldafen.models.model.MdlPatient
import io.reactivex.functions.Function

class BannerAccountDetailsMapper(val mediator: MdlDashboardMediator, val patient: MdlPatient) : Function<Pair<List<MdlFamilyEligibleMember>, Boolean>, () -> Unit> {
    /**
     * mediator and patient are public because the created action reads them through this mapper.
     */
    override fun apply(patientListAndActiveUserLoggedUser: Pair<List<MdlFamilyEligibleMember>, Boolean>) = BannerAccountDetailsAction(this, patientListAndActiveUserLoggedUser)

}

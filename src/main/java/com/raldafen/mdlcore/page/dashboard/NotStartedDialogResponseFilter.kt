/*
 * Passes an appointment-and-answer pair on only when its Boolean answer is true, so declined
 * confirmations stop here.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlPatientUpcomingAppointment
import io.reactivex.functions.Predicate
import kotlin.Pair

object NotStartedDialogResponseFilter :
    Predicate<Pair<MdlPatientUpcomingAppointment, Boolean>> {
    override fun test(pair: Pair<MdlPatientUpcomingAppointment, Boolean>) =
        pair.second
}

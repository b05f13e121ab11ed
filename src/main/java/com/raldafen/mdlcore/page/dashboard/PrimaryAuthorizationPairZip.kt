package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlPatient
import io.reactivex.functions.BiFunction

class PrimaryAuthorizationPairZip : BiFunction<MdlPatient, MdlPatient, Pair<MdlPatient, Boolean>> {

    /**
     * == calls MdlPatient.equals, so the flag follows that type's equality rule.
     */
    override fun apply(activePatient: MdlPatient, primaryPatient: MdlPatient): Pair<MdlPatient, Boolean> {
        // Second value is true when the active user is the primary user
        return Pair(activePatient, activePatient == primaryPatient)
    }
}

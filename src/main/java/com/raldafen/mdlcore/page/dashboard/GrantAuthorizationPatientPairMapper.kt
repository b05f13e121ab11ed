/*
 * Attaches the fixed primaryName to each patient, building the pair that
 * GrantAuthorizationCompletableMapper destructures.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlPatient
import io.reactivex.functions.Function

internal class GrantAuthorizationPatientPairMapper(private val primaryName: String) : Function<MdlPatient, Pair<MdlPatient, String>> {

    override fun apply(it: MdlPatient): Pair<MdlPatient, String> {
        return Pair(it, primaryName)
    }
}

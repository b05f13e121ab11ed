/*
 * Passes a pair only when its Boolean is true and ignores the patient it carries.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlPatient
import io.reactivex.functions.Predicate

internal object PrimaryAuthorizedPairFilter : Predicate<Pair<MdlPatient, Boolean>> {

    override fun test(it: Pair<MdlPatient, Boolean>): Boolean = it.second
}

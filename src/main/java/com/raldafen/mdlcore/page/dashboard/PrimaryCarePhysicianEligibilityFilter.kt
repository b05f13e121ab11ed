/*
 * Passes an opt-in only when isEligible is present and true, because an absent value falls back to
 * false through or(false).
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlPatientPrimaryCarePhysicianOptIn
import io.reactivex.functions.Predicate

internal object PrimaryCarePhysicianEligibilityFilter : Predicate<MdlPatientPrimaryCarePhysicianOptIn> {
    
    override fun test(it: MdlPatientPrimaryCarePhysicianOptIn): Boolean = it.isEligible.or(false) == true
}

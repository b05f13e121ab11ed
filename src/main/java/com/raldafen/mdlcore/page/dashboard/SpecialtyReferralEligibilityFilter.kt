/*
 * Keeps only referrals whose isEligible is true, and when isEligible is absent, or(false) rejects
 * the referral.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlPatientSpecialtyReferral
import io.reactivex.functions.Predicate

internal object SpecialtyReferralEligibilityFilter : Predicate<MdlPatientSpecialtyReferral> {
    
    override fun test(it: MdlPatientSpecialtyReferral): Boolean = it.isEligible.or(false)
}

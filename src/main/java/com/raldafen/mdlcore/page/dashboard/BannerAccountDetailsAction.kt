/*
 * A no-argument callback that, when invoked, hands the mapper's patient, the paired member list
 * and the paired flag to the view layer's updateAccountDetails.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlFamilyEligibleMember

class BannerAccountDetailsAction(private val mapper : BannerAccountDetailsMapper,
                                 private val pair : Pair<List<MdlFamilyEligibleMember>, Boolean>)
    : () -> Unit {
    override fun invoke() {
        updateAccountDetails()
    }

    private fun updateAccountDetails() {
        // The patient is read through the mapper, not stored here.
        mapper.mediator.viewLayer.updateAccountDetails(mapper.patient, pair.first, pair.second )
    }
}

package com.raldafen.mdlcore.activity.rating

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

/**
 * Rates a past consultation: stars and an optional comment, sent for the appointment in
 * APPOINTMENT_ID.
 */
class MdlRatingActivity : SecureMdlRodeoActivity<MdlRatingEventDelegate>() {

    override fun injectDependencies(pSession: MdlSession?) {
        MdlRatingDependencyFactory.inject(this, pSession!!)
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen = MdlAnalyticScreen.RATING

    override fun getScreenClassName(): String = javaClass.simpleName
}

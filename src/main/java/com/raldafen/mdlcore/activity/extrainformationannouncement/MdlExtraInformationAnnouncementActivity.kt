/*
 * Screen activity that injects itself through the announcement dependency factory and reports a
 * fixed analytics screen along with its own simple class name.
 */
package com.raldafen.mdlcore.activity.extrainformationannouncement

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlExtraInformationAnnouncementActivity : MdlRodeoActivity<MdlExtraInformationAnnouncementEventDelegate>() {

    /**
     * The session argument is ignored, and injection depends only on this activity instance.
     */
    override fun injectDependencies(pSession: MdlSession?) {
        MdlExtraInformationAnnouncementDependencyFactory.inject(this)
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen = MdlAnalyticScreen.EXTRA_INFORMATION_ANNOUNCEMENT

    override fun getScreenClassName(): String = javaClass.simpleName
}

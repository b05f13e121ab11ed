package com.raldafen.mdlcore.activity.securityquestionschange

import com.raldafen.mdlcore.activity.securityquestionschange.coordinator.MdlSecurityQuestionsChangeCoordinator
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlSecureRodeoWizardCoordinatorActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlSecurityQuestionsChangeActivity : MdlSecureRodeoWizardCoordinatorActivity<MdlSecurityQuestionsChangeEventDelegate, MdlSecurityQuestionsChangeCoordinator>() {

    //<editor-fold desc="FwfRodeoActivity Implementation">
    override fun injectDependencies(pSession: MdlSession?) {
        // Throws NullPointerException when no session is passed, so this screen can only be
        // injected with a live session.
        MdlSecurityQuestionsChangeDependencyFactory.inject(this, pSession!!)
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen {
        // Opts this screen out of analytics screen tracking.
        return MdlAnalyticScreen.DO_NOT_TRACK
    }

    override fun getScreenClassName(): String {
        // Uses the runtime class, so a subclass would report its own simple name.
        return javaClass.simpleName
    }
    //</editor-fold>
}

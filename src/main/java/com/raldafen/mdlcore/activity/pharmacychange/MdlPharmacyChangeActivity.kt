package com.raldafen.mdlcore.activity.pharmacychange

import com.raldafen.mdlcore.activity.pharmacychange.coordinator.MdlPharmacyChangeCoordinator
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlSecureRodeoWizardCoordinatorActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlPharmacyChangeActivity : MdlSecureRodeoWizardCoordinatorActivity<MdlPharmacyChangeEventDelegate, MdlPharmacyChangeCoordinator>() {

    //<editor-fold desc="FwfRodeoActivity Implementation">
    override fun injectDependencies(pSession: MdlSession?) {
        // Throws NullPointerException when no session is passed, so this screen can only be
        // injected with a live session.
        MdlPharmacyChangeDependencyFactory.inject(this, pSession!!)
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen {
        // The steps report their own screens.
        return MdlAnalyticScreen.DO_NOT_TRACK
    }

    override fun getScreenClassName(): String {
        // Uses the runtime class, so a subclass would report its own simple name.
        return javaClass.simpleName
    }
    //</editor-fold>
}

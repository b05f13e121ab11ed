package com.raldafen.mdlcore.activity.registration

import com.raldafen.mdlcore.activity.registration.wizard.coordinator.MdlRegistrationPersonalInfoCoordinator
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.fwf.model.RodeoInjectSessionModel
import com.raldafen.mdlcore.mdlrodeo.MdlSecureRodeoWizardCoordinatorActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlRegistrationPersonalInfoActivity : MdlSecureRodeoWizardCoordinatorActivity<MdlRegistrationPersonalInfoEventDelegate, MdlRegistrationPersonalInfoCoordinator>() {

    //<editor-fold desc="FwfRodeoActivity Implementation">
    /**
     * Registration comes before any sign-in, so this wizard needs no session.
     */
    override fun onPreInjection(): RodeoInjectSessionModel = RodeoInjectSessionModel.newInstance(true, null)

    override fun injectDependencies(pSession: MdlSession?) {
        MdlRegistrationPersonalInfoDependencyFactory.inject(this)
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen {
        return MdlAnalyticScreen.REGISTRATION
    }

    override fun getScreenClassName(): String {
        // Uses the runtime class, so a subclass would report its own simple name.
        return javaClass.simpleName
    }
    //</editor-fold>
}

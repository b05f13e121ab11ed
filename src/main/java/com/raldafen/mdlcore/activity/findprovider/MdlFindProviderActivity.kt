package com.raldafen.mdlcore.activity.findprovider

import com.raldafen.mdlcore.activity.findprovider.coordinator.MdlFindProviderCoordinator
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlSecureRodeoWizardCoordinatorActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

/**
 * The "see a provider" intake wizard: reason, history, pharmacy, insurance, availability and consultation type.
 */
class MdlFindProviderActivity : MdlSecureRodeoWizardCoordinatorActivity<MdlFindProviderEventDelegate, MdlFindProviderCoordinator>() {

    override fun injectDependencies(pSession: MdlSession?) {
        // Throws NullPointerException when no session is passed: the wizard needs a signed-in
        // patient.
        MdlFindProviderDependencyFactory.inject(this, pSession!!)
    }

    // Each step reports its own screen.
    override fun getAnalyticsScreenName(): MdlAnalyticScreen = MdlAnalyticScreen.DO_NOT_TRACK

    override fun getScreenClassName(): String = javaClass.simpleName
}

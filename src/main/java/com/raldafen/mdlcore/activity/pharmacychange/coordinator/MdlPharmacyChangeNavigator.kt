/*
 * Turns the coordinator's navigation requests into wizard steps. Each method builds a fresh step
 * object and passes it to the inherited show of FwfNavigator, which is constructed with the
 * injected launch delegate.
 */
package com.raldafen.mdlcore.activity.pharmacychange.coordinator

import com.raldafen.mdlcore.activity.pharmacychange.wizard.step.searchcriteria.MdlPharmacyChangeSearchCriteriaWizardStep
import com.raldafen.mdlcore.activity.pharmacychange.wizard.step.selectpharmacy.MdlPharmacyChangeSelectPharmacyWizardStep
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfNavigator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MdlPharmacyChangeNavigator @Inject constructor (launchDelegate: MdlRodeoLaunchDelegate) :
        FwfNavigator(launchDelegate, 2) {

    /**
     * Passes two explicit flags, while showSelectPharmacy uses the one-argument form of show.
     */
    fun showSearchPharmacyCriteria() {
        this.show(MdlPharmacyChangeSearchCriteriaWizardStep(),
                true,
                false)
    }

    fun showSelectPharmacy() {
        this.show(MdlPharmacyChangeSelectPharmacyWizardStep())
    }
}

/*
 * Runs the pharmacy-change wizard as a singleton. start opens the search-criteria step,
 * onSearchPharmacies stores the given payload and moves to the select-pharmacy step, and
 * onPharmacySaved finishes the activity. Each action returns a Completable from
 * completeOnMainThread wrapping its navigator call.
 */
package com.raldafen.mdlcore.activity.pharmacychange.coordinator

import com.raldafen.mdlcore.activity.pharmacychange.wizard.MdlPharmacyChangeWizardPayload
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MdlPharmacyChangeCoordinator @Inject constructor (
        override val navigator: MdlPharmacyChangeNavigator,
        override var payload: MdlPharmacyChangeWizardPayload?
) : MdlPharmacyChangeActions,
    FwfCoordinator<MdlPharmacyChangeWizardPayload> {

    override fun start(): Completable {
        return completeOnMainThread {
            this.navigator.showSearchPharmacyCriteria()
        }
    }

    override fun onSearchPharmacies(payload: MdlPharmacyChangeWizardPayload): Completable {
        return completeOnMainThread {
            // Assigned before the navigator call, so the new payload is already in place when the
            // select-pharmacy step is shown.
            this.payload = payload
            this.navigator.showSelectPharmacy()
        }
    }

    override fun onPharmacySaved(): Completable {
        return completeOnMainThread {
            this.navigator.finishActivity()
        }
    }
}

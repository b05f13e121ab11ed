package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.availability

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload

import io.reactivex.Completable

interface MdlFindProviderAvailabilityNavigationActions {
    /**
     * Called with the wizard payload once an availability (first available or a specific provider) is chosen; navigation completes with the Completable.
     */
    fun onSubmitAvailability(payload: MdlFindProviderWizardPayload): Completable
}

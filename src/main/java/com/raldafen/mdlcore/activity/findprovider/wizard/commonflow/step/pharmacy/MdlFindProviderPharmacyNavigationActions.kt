package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.pharmacy

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload

import io.reactivex.Completable

interface MdlFindProviderPharmacyNavigationActions {
    /**
     * Called with the wizard payload once the pharmacy is confirmed; navigation completes with the Completable.
     */
    fun onSubmitPharmacy(payload: MdlFindProviderWizardPayload): Completable
}

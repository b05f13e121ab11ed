package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.insurance.insuranceinfo

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload

import io.reactivex.Completable

interface MdlFindProviderInsuranceInfoActions {
    /**
     * Called with the wizard payload once the insurance details are saved; navigation completes with the Completable.
     */
    fun onInsuranceUpdated(payload: MdlFindProviderWizardPayload): Completable
}

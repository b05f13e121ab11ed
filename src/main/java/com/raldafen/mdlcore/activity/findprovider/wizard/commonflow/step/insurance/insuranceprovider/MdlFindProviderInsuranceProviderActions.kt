package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.insurance.insuranceprovider

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload

import io.reactivex.Completable

/**
 * Both actions return Completable, so callers learn only whether the step's handling finished or
 * failed.
 */
interface MdlFindProviderInsuranceProviderActions {

    /**
     * The action to take when an insurance provider is selected on this step.
     */
    fun onInsuranceProviderSelected(payload: MdlFindProviderWizardPayload): Completable

    /**
     * The action to take when this step is skipped.
     */
    fun onSkipStep(): Completable
}

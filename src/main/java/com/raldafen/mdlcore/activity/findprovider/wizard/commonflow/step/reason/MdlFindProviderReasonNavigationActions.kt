package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.reason

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload

import io.reactivex.Completable

interface MdlFindProviderReasonNavigationActions {
    /**
     * Called with the wizard payload once the reason for the visit is submitted; navigation completes with the Completable.
     */
    fun onSubmitReason(payload: MdlFindProviderWizardPayload): Completable
}

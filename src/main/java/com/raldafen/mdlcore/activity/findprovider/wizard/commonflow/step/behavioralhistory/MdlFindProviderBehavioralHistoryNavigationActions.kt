package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.behavioralhistory

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload

import io.reactivex.Completable

interface MdlFindProviderBehavioralHistoryNavigationActions {
    /**
     * Called with the wizard payload once the behavioral history is submitted; navigation completes with the Completable.
     */
    fun onSubmitBehavioralHistory(payload: MdlFindProviderWizardPayload): Completable
}

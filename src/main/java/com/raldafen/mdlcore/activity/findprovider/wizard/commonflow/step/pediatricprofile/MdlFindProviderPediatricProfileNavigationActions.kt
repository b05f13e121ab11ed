package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.pediatricprofile

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload

import io.reactivex.Completable

interface MdlFindProviderPediatricProfileNavigationActions {
    /**
     * Called with the wizard payload once the pediatric profile is submitted; navigation completes with the Completable.
     */
    fun onSubmitPediatricProfile(payload: MdlFindProviderWizardPayload): Completable
}

package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.medicalhistory

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload

import io.reactivex.Completable

interface MdlFindProviderMedicalHistoryNavigationActions {
    /**
     * Called with the wizard payload once the medical history is submitted; navigation completes with the Completable.
     */
    fun onSubmitMedicalHistory(payload: MdlFindProviderWizardPayload): Completable
}

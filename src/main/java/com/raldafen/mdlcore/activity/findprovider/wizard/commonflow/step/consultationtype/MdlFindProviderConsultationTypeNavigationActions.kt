package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.consultationtype

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload

import io.reactivex.Completable

interface MdlFindProviderConsultationTypeNavigationActions {
    /**
     * Called with the wizard payload once the consultation type (phone or video) is chosen; navigation completes with the Completable.
     */
    fun onSubmitConsultationType(payload: MdlFindProviderWizardPayload): Completable
}

/*
 * Callback the host's coordinator implements; the affiliation step calls it after account creation
 * and waits on its Completable.
 */
package com.raldafen.mdlcore.activity.registration.wizard.affiliationcoverage

import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlRegistrationV2WizardPayload

import io.reactivex.Completable

interface MdlAffiliationCoverageActions {
    fun onSubmitAffiliationCoverage(payload: MdlRegistrationV2WizardPayload): Completable
}

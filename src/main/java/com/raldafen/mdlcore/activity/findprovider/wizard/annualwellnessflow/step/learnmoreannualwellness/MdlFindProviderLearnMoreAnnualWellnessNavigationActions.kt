/*
 * Declares the one navigation callback a coordinator implements when the annual wellness
 * informative pages finish, returning a Completable.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.learnmoreannualwellness

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload

import io.reactivex.Completable

interface MdlFindProviderLearnMoreAnnualWellnessNavigationActions {
    fun onFinishLearnMoreAnnualWellnessInformativePages(pFindProviderWizardPayload: MdlFindProviderWizardPayload): Completable
}

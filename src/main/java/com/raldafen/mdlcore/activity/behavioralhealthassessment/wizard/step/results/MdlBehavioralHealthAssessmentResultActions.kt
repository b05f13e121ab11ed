package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.results

import io.reactivex.Completable

interface MdlBehavioralHealthAssessmentResultActions {
    /**
     * Called when the patient chooses to see a counselor.
     */
    fun onFindProviderAction(): Completable
}

/*
 * Runs the behavioral health assessment wizard through its navigator. start sets the step count
 * and shows the first question. Each submitted payload replaces the stored one and decides whether
 * the next question or the result is shown. All navigation runs on the Android main thread, and
 * payload must be non-null before start is called.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.coordinator

import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload.MdlBehavioralHealthAssessmentWizardPayload
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MdlBehavioralHealthAssessmentCoordinator @Inject
 constructor(override val navigator: MdlBehavioralHealthAssessmentNavigator,
             override var payload: MdlBehavioralHealthAssessmentWizardPayload?)
  : FwfCoordinator<MdlBehavioralHealthAssessmentWizardPayload>, MdlBehavioralHealthAssessmentActions {

    override fun start(): Completable {
        return completeOnMainThread { this.navigator.also {
            // The count is one step per question plus one result step. For example, 5 questions
            // give totalSteps 6.
            it.totalSteps = payload!!.totalQuestions() + 1
        }.showQuestion(true) }
    }

    override fun onSubmitQuestion(payload: MdlBehavioralHealthAssessmentWizardPayload): Completable {
        this.payload = payload
        // This compares the steps already added with the new payload's question count. With 5
        // questions, 3 added shows another question, while 5 added shows the result.
        return Single.just(this.navigator.totalAdded() < payload.totalQuestions())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { if (it) navigator.showQuestion() else navigator.showResult() }
                .ignoreElement()
    }

    override fun onFindProviderAction(): Completable {
        return completeOnMainThread { navigator.startActivityHomeFindProvider() }
    }
}

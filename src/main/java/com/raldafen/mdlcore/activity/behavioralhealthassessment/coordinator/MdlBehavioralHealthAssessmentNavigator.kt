/*
 * Turns wizard actions into FwfNavigator.show calls and launch-delegate calls. Each question and
 * the result get a new step instance, and the find-provider action goes to the launch delegate.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.coordinator

import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.question.MdlBehavioralHealthAssessmentWizardStep
import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.results.MdlBehavioralHealthAssessmentResultWizardStep
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfNavigator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MdlBehavioralHealthAssessmentNavigator @Inject
constructor(launchDelegate: MdlRodeoLaunchDelegate) : FwfNavigator(launchDelegate) {

    // isStart is inverted into show's third argument, so the first question passes false and later
    // questions pass true. The second argument is always true.
    fun showQuestion(isStart: Boolean = false) = show(MdlBehavioralHealthAssessmentWizardStep(), true, isStart.not())
    fun showResult() = show(MdlBehavioralHealthAssessmentResultWizardStep())

    fun startActivityHomeFindProvider() {
        launchDelegate.startActivityHomeFindProvider()
    }
}

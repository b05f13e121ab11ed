package com.raldafen.mdlcore.activity.behavioralhealthassessment.coordinator

import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.question.MdlBehavioralHealthAssessmentQuestionActions
import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.results.MdlBehavioralHealthAssessmentResultActions

/**
 * The navigation actions of both assessment steps, answered by one coordinator.
 */
interface MdlBehavioralHealthAssessmentActions :
        MdlBehavioralHealthAssessmentQuestionActions,
        MdlBehavioralHealthAssessmentResultActions

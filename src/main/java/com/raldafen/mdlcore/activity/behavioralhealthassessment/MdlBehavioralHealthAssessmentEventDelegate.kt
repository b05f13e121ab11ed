/*
 * Lets the activity reach the assessment mediator by handing it to MdlRodeoEventDelegate, adding
 * no behavior of its own.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlBehavioralHealthAssessmentEventDelegate @Inject constructor(
        pMediator: MdlBehavioralHealthAssessmentMediator
) : MdlRodeoEventDelegate<MdlBehavioralHealthAssessmentMediator>(pMediator)

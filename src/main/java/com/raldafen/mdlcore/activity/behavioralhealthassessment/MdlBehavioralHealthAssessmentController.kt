package com.raldafen.mdlcore.activity.behavioralhealthassessment

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import javax.inject.Inject

/**
 * Has no logic of its own; the steps talk to the centers.
 */
class MdlBehavioralHealthAssessmentController @Inject constructor() : MdlRodeoController()

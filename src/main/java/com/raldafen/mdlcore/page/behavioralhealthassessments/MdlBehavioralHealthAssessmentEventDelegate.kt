/*
 * Hands this page's mediator to the shared event delegate base and adds no behavior of its own.
 */
package com.raldafen.mdlcore.page.behavioralhealthassessments

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlBehavioralHealthAssessmentEventDelegate @Inject constructor(mediator: MdlBehavioralHealthAssessmentMediator) : MdlRodeoEventDelegate<MdlBehavioralHealthAssessmentMediator>(mediator)

/*
 * Passes the injected mediator to MdlRodeoEventDelegate and adds no event handling of its own.
 */
package com.raldafen.mdlcore.page.learnmoreannualwellness

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlLearnMoreAnnualWellnessEventDelegate
@Inject constructor(mediator: MdlLearnMoreAnnualWellnessMediator) : MdlRodeoEventDelegate<MdlLearnMoreAnnualWellnessMediator>(mediator) {
}

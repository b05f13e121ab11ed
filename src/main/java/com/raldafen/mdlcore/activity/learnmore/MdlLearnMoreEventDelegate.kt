/*
 * Routes the learn-more screen's events to MdlLearnMoreMediator through the generic base class.
 */
package com.raldafen.mdlcore.activity.learnmore

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlLearnMoreEventDelegate @Inject constructor(mediator: MdlLearnMoreMediator):
        MdlRodeoEventDelegate<MdlLearnMoreMediator>(mediator) {

}

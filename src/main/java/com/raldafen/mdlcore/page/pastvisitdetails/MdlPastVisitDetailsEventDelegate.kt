/*
 * Routes page events to the past visit details mediator through the shared rodeo event delegate
 * base.
 */
package com.raldafen.mdlcore.page.pastvisitdetails

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlPastVisitDetailsEventDelegate @Inject constructor(mediator: MdlPastVisitDetailsMediator) : MdlRodeoEventDelegate<MdlPastVisitDetailsMediator>(mediator)

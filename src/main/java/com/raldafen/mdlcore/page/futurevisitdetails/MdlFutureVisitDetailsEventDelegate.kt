/*
 * Binds the generic event delegate to this page's Dagger-injected mediator and adds no behavior.
 */
package com.raldafen.mdlcore.page.futurevisitdetails

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlFutureVisitDetailsEventDelegate @Inject constructor(
        mediator: MdlFutureVisitDetailsMediator
) : MdlRodeoEventDelegate<MdlFutureVisitDetailsMediator>(mediator)

/*
 * Hands the home mediator, injected by Dagger, to the shared rodeo event delegate base.
 */
package com.raldafen.mdlcore.activity.home

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlHomeEventDelegate @Inject constructor(mediator: MdlHomeMediator) : MdlRodeoEventDelegate<MdlHomeMediator>(mediator)

package com.raldafen.mdlcore.activity.support

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate
import javax.inject.Inject

/**
 * Event Delegate for the [MdlSupportActivity]
 *
 * @constructor Used to inject dependencies
 */
class MdlSupportEventDelegate @Inject constructor(mediator: MdlSupportMediator) : MdlRodeoEventDelegate<MdlSupportMediator>(mediator)

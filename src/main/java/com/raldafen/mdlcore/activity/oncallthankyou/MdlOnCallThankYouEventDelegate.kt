/*
 * Connects the thank-you mediator to the shared rodeo event delegate through constructor
 * injection, and adds no behaviour of its own.
 */
package com.raldafen.mdlcore.activity.oncallthankyou

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlOnCallThankYouEventDelegate @Inject constructor(mediator: MdlOnCallThankYouMediator)
    : MdlRodeoEventDelegate<MdlOnCallThankYouMediator>(mediator)

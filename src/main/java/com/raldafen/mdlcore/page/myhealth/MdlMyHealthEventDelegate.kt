/*
 * Event delegate that only hands the My Health mediator to its base class.
 */
package com.raldafen.mdlcore.page.myhealth

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlMyHealthEventDelegate @Inject constructor(mediator: MdlMyHealthMediator) : MdlRodeoEventDelegate<MdlMyHealthMediator>(mediator)

/*
 * Event delegate for the support-call page; it only hands the injected mediator to the rodeo base.
 */
package com.raldafen.mdlcore.page.supportcall

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlSupportCallEventDelegate @Inject constructor(mediator: MdlSupportCallMediator) : MdlRodeoEventDelegate<MdlSupportCallMediator>(mediator)

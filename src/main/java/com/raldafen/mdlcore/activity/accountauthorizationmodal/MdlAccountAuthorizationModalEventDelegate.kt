/*
 * Event delegate for the modal that passes its injected mediator on to MdlRodeoEventDelegate and
 * adds no behaviour of its own.
 */
package com.raldafen.mdlcore.activity.accountauthorizationmodal

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlAccountAuthorizationModalEventDelegate @Inject constructor(pMediator: MdlAccountAuthorizationModalMediator) : MdlRodeoEventDelegate<MdlAccountAuthorizationModalMediator>(pMediator)

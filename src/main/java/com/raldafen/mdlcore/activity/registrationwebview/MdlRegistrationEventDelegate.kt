/*
 * Injectable registration event delegate that passes its mediator straight to the rodeo base.
 */
package com.raldafen.mdlcore.activity.registrationwebview

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlRegistrationEventDelegate @Inject constructor(mediator: MdlRegistrationMediator) : MdlRodeoEventDelegate<MdlRegistrationMediator>(mediator)

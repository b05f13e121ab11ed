/*
 * Connects the claim form mediator to the shared event delegate base class and adds no event
 * handling of its own.
 */
package com.raldafen.mdlcore.activity.claimformpreview

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlClaimFormEventDelegate @Inject constructor(
        mediator: MdlClaimFormMediator
) : MdlRodeoEventDelegate<MdlClaimFormMediator>(mediator)

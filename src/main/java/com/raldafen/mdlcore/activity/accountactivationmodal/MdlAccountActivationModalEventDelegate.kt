/*
 * Event delegate for the modal, created by Dagger, that only hands its mediator to the
 * MdlRodeoEventDelegate base.
 */
package com.raldafen.mdlcore.activity.accountactivationmodal

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlAccountActivationModalEventDelegate @Inject constructor(
    pMediator: MdlAccountActivationModalMediator
) : MdlRodeoEventDelegate<MdlAccountActivationModalMediator>(pMediator)

/*
 * Event delegate for the confirm-appointment screen; it only binds the base Rodeo delegate to this
 * screen's mediator type.
 */
package com.raldafen.mdlcore.activity.confirmappointment

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

internal class MdlConfirmAppointmentEventDelegate @Inject constructor(
        pMediator: MdlConfirmAppointmentMediator
) : MdlRodeoEventDelegate<MdlConfirmAppointmentMediator>(pMediator)

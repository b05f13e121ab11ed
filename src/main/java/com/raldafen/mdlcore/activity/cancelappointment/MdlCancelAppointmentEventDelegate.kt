package com.raldafen.mdlcore.activity.cancelappointment

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

/**
 * MdlCancelAppointmentEventDelegate - It passes the cancel appointment events to the mediator
 */


class MdlCancelAppointmentEventDelegate
/**
 * Adds no events of its own and passes the injected mediator to the base delegate.
 */
@Inject
constructor( mediator: MdlCancelAppointmentMediator) : MdlRodeoEventDelegate<MdlCancelAppointmentMediator>(mediator)
{
}

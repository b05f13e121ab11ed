package com.raldafen.mdlcore.activity.requestappointment

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

/**
 * FWF Event Delegate to handle events from Request an Appointment flow.
 */

class MdlRequestAppointmentEventDelegate @Inject constructor(
    mediator: MdlRequestAppointmentMediator
) : MdlRodeoEventDelegate<MdlRequestAppointmentMediator>(mediator)

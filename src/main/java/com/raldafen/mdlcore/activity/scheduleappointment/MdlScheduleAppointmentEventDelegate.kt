package com.raldafen.mdlcore.activity.scheduleappointment

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

/**
 * Implementation of the MdlRodeoEventDelegate to provide and use the user actions that had been done
 * in the Schedule Appointment screen.
 */
class MdlScheduleAppointmentEventDelegate @Inject constructor(pMediator: MdlScheduleAppointmentMediator) :
        MdlRodeoEventDelegate<MdlScheduleAppointmentMediator>(pMediator) {

}

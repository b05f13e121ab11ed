/*
 * Event delegate for the appointments page that only passes its mediator to MdlRodeoEventDelegate.
 */
package com.raldafen.mdlcore.page.appointments

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlAppointmentsEventDelegate @Inject constructor(mediator: MdlAppointmentsMediator) :
        MdlRodeoEventDelegate<MdlAppointmentsMediator>(mediator)

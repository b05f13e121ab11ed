/*
 * Passes the page's events to its mediator, adding nothing to the base event delegate.
 */
package com.raldafen.mdlcore.page.appointmentsupcomming

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlAppointmentsUpcomingEventDelegate @Inject constructor(mediator: MdlAppointmentsUpcomingMediator)
    : MdlRodeoEventDelegate<MdlAppointmentsUpcomingMediator>(mediator)

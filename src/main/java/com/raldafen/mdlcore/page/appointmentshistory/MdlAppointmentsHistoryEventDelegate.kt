/*
 * Event delegate for the appointments history page; it only passes its injected mediator to the
 * base delegate.
 */
package com.raldafen.mdlcore.page.appointmentshistory

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlAppointmentsHistoryEventDelegate @Inject constructor(mediator: MdlAppointmentsHistoryMediator) : MdlRodeoEventDelegate<MdlAppointmentsHistoryMediator>(mediator)

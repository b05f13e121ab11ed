/*
 * Event delegate for this page; it only hands the injected mediator to its generic base class.
 */
package com.raldafen.mdlcore.page.appointmentsrequested

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate
import javax.inject.Inject

class MdlAppointmentsRequestedEventDelegate @Inject constructor(
        mediator: MdlAppointmentsRequestedMediator
) : MdlRodeoEventDelegate<MdlAppointmentsRequestedMediator>(mediator)

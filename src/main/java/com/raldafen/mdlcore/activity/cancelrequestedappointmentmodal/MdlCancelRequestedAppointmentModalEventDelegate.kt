/*
 * Passes the injected mediator to the base event delegate, adding no behavior beyond fixing the
 * mediator type.
 */
package com.raldafen.mdlcore.activity.cancelrequestedappointmentmodal

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlCancelRequestedAppointmentModalEventDelegate @Inject constructor(pMediator : MdlCancelRequestedAppointmentModalMediator)
    : MdlRodeoEventDelegate<MdlCancelRequestedAppointmentModalMediator>(pMediator)

package com.raldafen.mdlcore.activity.confirmappointment

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import javax.inject.Inject

/**
 * Has no logic of its own; the steps talk to the centers.
 */
internal class MdlConfirmAppointmentController @Inject constructor() : MdlRodeoController()

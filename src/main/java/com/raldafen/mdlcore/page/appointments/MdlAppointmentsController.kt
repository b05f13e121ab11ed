/*
 * Appointments page controller with an empty body; all its behaviour is inherited from
 * MdlRodeoController.
 */
package com.raldafen.mdlcore.page.appointments

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import javax.inject.Inject

class MdlAppointmentsController
@Inject constructor() : MdlRodeoController()

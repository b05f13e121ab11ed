/*
 * MdlRunTimeException subtype for an ongoing appointment; the message defaults to null.
 */
package com.raldafen.services.exception.model

import com.raldafen.services.exception.MdlRunTimeException

class MdlOnGoingAppointmentException(message: String? = null) : MdlRunTimeException(message)

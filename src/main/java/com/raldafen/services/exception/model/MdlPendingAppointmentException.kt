/*
 * MdlRunTimeException subtype for a pending appointment; the message defaults to null.
 */
package com.raldafen.services.exception.model

import com.raldafen.services.exception.MdlRunTimeException

class MdlPendingAppointmentException(message: String? = null) : MdlRunTimeException(message)

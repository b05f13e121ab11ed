/*
 * MdlRunTimeException subtype for reschedule failures; the message defaults to null.
 */
package com.raldafen.services.exception.model

import com.raldafen.services.exception.MdlRunTimeException

class MdlRescheduleException(message: String? = null) : MdlRunTimeException(message)

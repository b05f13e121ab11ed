/*
 * MdlRunTimeException subtype for health history failures; the message defaults to null.
 */
package com.raldafen.services.exception.model

import com.raldafen.services.exception.MdlRunTimeException

class MdlHealthHistoryException(message: String? = null) : MdlRunTimeException(message)

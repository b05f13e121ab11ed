/*
 * MdlRunTimeException subtype for a missing state; the message defaults to null.
 */
package com.raldafen.services.exception.model

import com.raldafen.services.exception.MdlRunTimeException

class MdlStateMissingException(message: String? = null) : MdlRunTimeException(message)

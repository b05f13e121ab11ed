/*
 * MdlRunTimeException subtype for when no session is available; the message defaults to null.
 */
package com.raldafen.services.exception.model

import com.raldafen.services.exception.MdlRunTimeException

class NoSessionException(message: String? = null) : MdlRunTimeException(message)

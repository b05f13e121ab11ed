/*
 * MdlRunTimeException subtype for an invalid password; the message defaults to null.
 */
package com.raldafen.services.exception.model

import com.raldafen.services.exception.MdlRunTimeException

class MdlInvalidPasswordException(message: String? = null) : MdlRunTimeException(message)

/*
 * MdlRunTimeException subtype for a username that already exists; the message defaults to null.
 */
package com.raldafen.services.exception.model

import com.raldafen.services.exception.MdlRunTimeException

class MdlUsernameAlreadyExistsException(message: String? = null) : MdlRunTimeException(message)

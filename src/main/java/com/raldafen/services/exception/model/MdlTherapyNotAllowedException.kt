/*
 * MdlRunTimeException subtype for therapy that is not allowed; the message defaults to null.
 */
package com.raldafen.services.exception.model

import com.raldafen.services.exception.MdlRunTimeException

class MdlTherapyNotAllowedException(message: String? = null) : MdlRunTimeException(message)

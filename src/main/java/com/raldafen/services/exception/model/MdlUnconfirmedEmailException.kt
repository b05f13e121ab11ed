/*
 * MdlRunTimeException subtype for an unconfirmed email; the message defaults to null.
 */
package com.raldafen.services.exception.model

import com.raldafen.services.exception.MdlRunTimeException

class MdlUnconfirmedEmailException(message: String? = null) : MdlRunTimeException(message)

/*
 * MdlRunTimeException subtype for an SSO member who is not eligible; the message defaults to null.
 */
package com.raldafen.services.exception.model

import com.raldafen.services.exception.MdlRunTimeException

class MdlSSOMemberNotEligibleException(message: String? = null) : MdlRunTimeException(message)

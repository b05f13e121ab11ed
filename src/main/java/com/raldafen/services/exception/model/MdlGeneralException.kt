/*
 * General-purpose MdlRunTimeException subtype; the message defaults to null.
 */
package com.raldafen.services.exception.model

import com.raldafen.services.exception.MdlRunTimeException

class MdlGeneralException(message: String? = null) : MdlRunTimeException(message)

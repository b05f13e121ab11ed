/*
 * MdlRunTimeException subtype for pharmacy failures; the message defaults to null.
 */
package com.raldafen.services.exception.model

import com.raldafen.services.exception.MdlRunTimeException

class MdlPharmacyException(message: String? = null) : MdlRunTimeException(message)

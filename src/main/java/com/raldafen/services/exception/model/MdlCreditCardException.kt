/*
 * MdlRunTimeException subtype for credit card failures; the message defaults to null.
 */
package com.raldafen.services.exception.model

import com.raldafen.services.exception.MdlRunTimeException

class MdlCreditCardException(message: String? = null) : MdlRunTimeException(message)

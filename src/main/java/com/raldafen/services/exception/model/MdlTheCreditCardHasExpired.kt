/*
 * MdlRunTimeException subtype for an expired credit card; the message defaults to null.
 */
package com.raldafen.services.exception.model

import com.raldafen.services.exception.MdlRunTimeException

class MdlTheCreditCardHasExpired(message: String? = null) : MdlRunTimeException(message)

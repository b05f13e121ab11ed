/*
 * MdlRunTimeException subtype for sign-in used before its initialization completes; the message
 * defaults to null.
 */
package com.raldafen.services.exception.model

import com.raldafen.services.exception.MdlRunTimeException

class MdlSignInServiceInitNotCompleteException(message: String? = null) : MdlRunTimeException(message)

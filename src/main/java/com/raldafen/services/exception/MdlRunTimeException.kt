/*
 * Unchecked base for these exceptions; each constructor only forwards its message and/or cause to
 * RuntimeException.
 */
package com.raldafen.services.exception

open class MdlRunTimeException : RuntimeException {

    constructor(pMessage: String? = null) : super(pMessage)
    constructor(pMessage: String? = null, pThrowable: Throwable? = null) : super(pMessage, pThrowable)
    constructor(pException: Exception) : super(pException)

}

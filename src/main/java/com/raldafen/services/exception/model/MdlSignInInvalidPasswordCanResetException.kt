/*
 * Open, so MdlSignInInvalidPasswordWithCounterCanResetException subclasses it; catching this type
 * also catches that one.
 */
package com.raldafen.services.exception.model

import com.raldafen.services.exception.MdlRunTimeException

open class MdlSignInInvalidPasswordCanResetException(message: String) : MdlRunTimeException(message)

/*
 * Subclasses MdlSignInInvalidPasswordCanResetException, so handlers for the parent also receive
 * it.
 */
package com.raldafen.services.exception.model

class MdlSignInInvalidPasswordWithCounterCanResetException(message:String): MdlSignInInvalidPasswordCanResetException(message)

/*
 * Extends MdlRunTimeException with no added state; the message is its only content.
 */
package com.raldafen.services.exception.model

import com.raldafen.services.exception.MdlRunTimeException

class MdlIsNotEligibleMessage(message: String) : MdlRunTimeException(message)

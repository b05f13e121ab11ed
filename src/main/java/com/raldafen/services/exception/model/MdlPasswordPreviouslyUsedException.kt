/*
 * Message-only subclass of MdlRunTimeException, distinguished from siblings only by type.
 */
package com.raldafen.services.exception.model

import com.raldafen.services.exception.MdlRunTimeException

class MdlPasswordPreviouslyUsedException(message: String) : MdlRunTimeException(message)

package com.raldafen.services.exception.model

import com.raldafen.services.exception.MdlRunTimeException

/**
 * The account is not complete yet; redirectUrl is where the user can complete it.
 */
class MdlSignInUserInStageStateException(message: String?, val redirectUrl: String?) : MdlRunTimeException(message)

/*
 * Returned by createException for code 500, letting callers catch server-side failures apart from
 * the unlisted codes.
 */
package com.raldafen.services.exception.http

import com.raldafen.services.exception.MdlHttpException

class MdlHttpInternalServerErrorException @JvmOverloads constructor(
    code: Int,
    detailMessage: String? = null,
    throwable: Throwable? = null,
    responseErrorBody: String? = null,
    url: String? = null
) : MdlHttpException(code, detailMessage, throwable, responseErrorBody, url)
